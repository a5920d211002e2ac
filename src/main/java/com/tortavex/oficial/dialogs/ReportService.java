package com.tortavex.oficial.dialogs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reports: action 1 reports an item (type, item_id), action 2 blocks a user (blocked_user_id).
 */
public interface ReportService {

    @FormUrlEncoded
    @POST("services/report.php")
    Call<ReportXml> report(@FieldMap HashMap<String, String> params, @Field("ts") String ts);
}
