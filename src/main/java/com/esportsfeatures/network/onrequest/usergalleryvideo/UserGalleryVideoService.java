package com.esportsfeatures.network.onrequest.usergalleryvideo;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The video gallery: a page of videos (action 0) and uploads (multipart, file parts "video" and
 * "thumbnail"; a null thumbnail is left out).
 */
public interface UserGalleryVideoService {

    @FormUrlEncoded
    @POST("services/videos.php")
    Call<UserGalleryVideoXml> videos(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    @Multipart
    @POST("services/videos.php")
    Call<UserGalleryVideoXml> uploadVideo(@PartMap HashMap<String, RequestBody> params,
                                          @Part MultipartBody.Part video,
                                          @Part MultipartBody.Part thumbnail,
                                          @Query("ts") String ts);
}
