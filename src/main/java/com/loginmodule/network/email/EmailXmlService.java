package com.loginmodule.network.email;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sets or changes the user's email and sends the confirmation (p=resend_email).
 */
public interface EmailXmlService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<EmailXml> resendEmail(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
