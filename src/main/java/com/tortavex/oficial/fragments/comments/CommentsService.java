package com.tortavex.oficial.fragments.comments;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Comments of an item (item_type and item_id): action 0 lists a page, action 1 posts one.
 */
public interface CommentsService {

    @FormUrlEncoded
    @POST("services/comments.php")
    Call<CommentsXml> comments(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
