package com.esportsfeatures.network.onrequest.usergallerypictures;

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
 * A gallery's pictures, paged by the time of the last one shown (action 0), and a picture uploaded to
 * the fans' gallery (action 1, multipart with the file part "image").
 */
public interface GalleryPicturesService {

    @FormUrlEncoded
    @POST("services/gallery.php")
    Call<GalleryPicturesXml> downloadPictures(@FieldMap HashMap<String, String> params, @Field("ts") String ts);

    @Multipart
    @POST("services/gallery.php")
    Call<GalleryPicturesXml> uploadPicture(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part image,
                                           @Query("ts") String ts);
}
