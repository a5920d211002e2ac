/*
 * Retrofit declaration of one form-encoded POST that sends a map of search fields plus a separate
 * ts field and parses the reply into a Search.
 */
package com.tortavex.oficial.fragments.search;

import com.tortavex.oficial.fragments.search.models.Search;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<Search> searchUsersOrHashtags(@FieldMap HashMap<String, String> data, @Field("ts") String timestamp);
}
