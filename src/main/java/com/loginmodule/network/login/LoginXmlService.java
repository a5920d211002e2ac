package com.loginmodule.network.login;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Signs in (p=login) or registers (p=register) with an e-mail address and a password.
 */
public interface LoginXmlService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<LoginXml> login(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
