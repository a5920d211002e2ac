package com.tortavex.oficial.fragments.radio;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The radio's live comments: action 0 lists those written after "since", action 1 posts one.
 */
public interface RadioService {

    @FormUrlEncoded
    @POST("services/radio.php")
    Call<RadioXml> radio(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
