package com.esportsfeatures.network.avatars;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The face builder's items of a gender with what the user owns (action 0), and buying one with coins
 * (action 1, item_id): the user's new totals come back, or the term of the refusal.
 */
public interface AvatarsService {

    @FormUrlEncoded
    @POST("services/avatars.php")
    Call<AvatarItemsXml> items(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    @FormUrlEncoded
    @POST("services/avatars.php")
    Call<AvatarMeritum> buy(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
