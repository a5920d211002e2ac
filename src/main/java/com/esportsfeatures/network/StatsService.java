package com.esportsfeatures.network;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Usage statistics sent to the club's server; the reply is not read.
 */
public interface StatsService {

    @FormUrlEncoded
    @POST("services/stats.php")
    Call<ResponseBody> send(@FieldMap HashMap<String, String> data, @Field("ts") String timestamp);
}
