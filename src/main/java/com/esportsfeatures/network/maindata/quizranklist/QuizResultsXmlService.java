package com.esportsfeatures.network.maindata.quizranklist;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of quiz results (action 1) and quiz rankings (action 0), and of the direction and
 * linking games' results.
 */
public interface QuizResultsXmlService {

    @FormUrlEncoded
    @POST("services/quiz.php")
    Call<QuizResultsXml> sendResults(@FieldMap HashMap<String, String> p, @Field("ts") String ts);

    @FormUrlEncoded
    @POST("services/games.php")
    Call<QuizResultsXml> sendGameResults(@FieldMap HashMap<String, String> p, @Field("ts") String ts);
}
