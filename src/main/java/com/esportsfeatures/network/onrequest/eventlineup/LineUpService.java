package com.esportsfeatures.network.onrequest.eventlineup;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Sends a lineup's picture for a match (multipart with the file part "image").
 */
public interface LineUpService {

    @Multipart
    @POST("services/lineup.php")
    Call<LineUpXml> sendLineUp(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part image,
                               @Query("ts") String ts);
}
