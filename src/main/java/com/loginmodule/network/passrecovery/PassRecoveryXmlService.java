/*
 * Retrofit builds the implementation: the call posts the map's form fields plus ts to the same
 * path as the other login module requests.
 */
package com.loginmodule.network.passrecovery;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Asks for a password reset mail (p=recover_password).
 */
public interface PassRecoveryXmlService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<RecoverPasswordXml> recoverPassword(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
