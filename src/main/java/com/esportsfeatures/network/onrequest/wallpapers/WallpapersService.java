package com.esportsfeatures.network.onrequest.wallpapers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Wallpaper requests: action 0 lists the user's bought wallpapers, action 1 buys one.
 */
public interface WallpapersService {

    @FormUrlEncoded
    @POST("services/wallpapers.php")
    Call<PurchasedWallpapers> listPurchasedWallpapers(@FieldMap HashMap<String, String> params,
                                                      @Field("ts") String ts);
}
