package com.loginmodule.network.deleteaccount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Deletes the signed-in user's account and leaves the reason given (p=delete_account).
 */
public interface DeleteAccountXmlService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<DeleteAccountXml> deleteAccount(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
