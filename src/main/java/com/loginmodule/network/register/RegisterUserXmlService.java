/*
 * Retrofit posts the form fields plus ts to the shared user service path and parses the meritum
 * reply into CheckNicknameXml.
 */
package com.loginmodule.network.register;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registration requests; checks whether a nickname is free (p=check_nickname).
 */
public interface RegisterUserXmlService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<CheckNicknameXml> checkNickname(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
