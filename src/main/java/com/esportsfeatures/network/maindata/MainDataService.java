/*
 * Declares one form-encoded POST to services/main_data.php whose reply is parsed into MainDataXml;
 * the caller's map supplies the fields, and ts is added as its own field.
 */
package com.esportsfeatures.network.maindata;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the main data.
 */
public interface MainDataService {

    @FormUrlEncoded
    @POST("services/main_data.php")
    Call<MainDataXml> getMainData(@FieldMap HashMap<String, String> p, @Field("ts") String ts);
}
