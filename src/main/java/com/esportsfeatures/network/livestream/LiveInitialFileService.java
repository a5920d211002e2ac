package com.esportsfeatures.network.livestream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches a live feed text file by its path relative to the server (query included).
 */
public interface LiveInitialFileService {

    @GET
    Call<ResponseBody> getFile(@Url String relUrl);
}
