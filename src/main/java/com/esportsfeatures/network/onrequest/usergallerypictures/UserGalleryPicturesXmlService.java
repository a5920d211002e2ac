package com.esportsfeatures.network.onrequest.usergallerypictures;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Gallery lists by gallery type, paged by the start date of the last gallery.
 */
public interface UserGalleryPicturesXmlService {

    @FormUrlEncoded
    @POST("services/galleries.php")
    Call<UserGalleryPicturesXml> downloadUserGalleryPictures(@FieldMap HashMap<String, String> params,
                                                             @Field("ts") String ts);
}
