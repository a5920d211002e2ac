package com.esportsfeatures.network.onrequest;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Likes: of a news item (action 0), of a gallery picture (action 4) and of a video (action 1).
 */
public interface LikeService {

    @FormUrlEncoded
    @POST("services/news.php")
    Call<LikeXml> likeNews(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    @FormUrlEncoded
    @POST("services/gallery.php")
    Call<LikeXml> likePicture(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    @FormUrlEncoded
    @POST("services/videos.php")
    Call<LikeXml> likeVideo(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
