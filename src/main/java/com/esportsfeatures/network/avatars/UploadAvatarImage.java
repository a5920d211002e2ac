/*
 * Declares one multipart POST with five text parts and an image part; ts is sent as a URL query
 * parameter instead of a body part, and the reply is parsed into AvatarMeritum.
 */
package com.esportsfeatures.network.avatars;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Uploads a new avatar picture (multipart, file part "image").
 */
public interface UploadAvatarImage {

    @Multipart
    @POST("services/upload_avatar.php")
    Call<AvatarMeritum> sendImage(@Part("key") RequestBody key,
                                  @Part("app_id") RequestBody appId,
                                  @Part("user_id") RequestBody userId,
                                  @Part("type") RequestBody type,
                                  @Part("extra") RequestBody extra,
                                  @Part MultipartBody.Part image,
                                  @Query("ts") String ts);
}
