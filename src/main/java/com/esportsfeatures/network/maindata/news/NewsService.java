package com.esportsfeatures.network.maindata.news;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * News actions: share (action 2), read (3) and the next page of a news list (5).
 */
public interface NewsService {

    @FormUrlEncoded
    @POST("services/news.php")
    Call<NewsXml> newsAction(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
