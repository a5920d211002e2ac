package com.esportsfeatures.network.profile;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A user's profile (action 0, profile_id) and the deletion of one's pictures (action 1) or videos
 * (action 2), their ids joined by "|".
 */
public interface ProfileService {

    @FormUrlEncoded
    @POST("services/profile.php")
    Call<ProfileXml> profile(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
