/*
 * Declares two form-encoded POSTs to one endpoint, services/user_info.php; the action field inside
 * the params map picks the operation, and each reply is parsed into its own XML type.
 */
package com.esportsfeatures.network;

import com.esportsfeatures.network.avatars.AvatarMeritum;
import com.esportsfeatures.network.profile.UserRankings;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * User data requests: profile update (action 1) and the global ranking (action 2).
 */
public interface UserInfoService {

    /**
     * The reply is parsed as AvatarMeritum.
     */
    @FormUrlEncoded
    @POST("services/user_info.php")
    Call<AvatarMeritum> sendData(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    /**
     * ts is sent as a separate form field after the map's entries.
     */
    @FormUrlEncoded
    @POST("services/user_info.php")
    Call<UserRankings> getRankings(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
