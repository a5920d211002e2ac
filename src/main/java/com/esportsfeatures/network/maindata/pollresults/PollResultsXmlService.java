/*
 * Declares one Retrofit call. It posts every entry of the map plus a separate ts field,
 * form-encoded, to services/polls.php and reads the reply as PollResultsXml.
 */
package com.esportsfeatures.network.maindata.pollresults;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of poll votes and survey answers.
 */
public interface PollResultsXmlService {

    @FormUrlEncoded
    @POST("services/polls.php")
    Call<PollResultsXml> sendResults(@FieldMap HashMap<String, String> p, @Field("ts") String ts);
}
