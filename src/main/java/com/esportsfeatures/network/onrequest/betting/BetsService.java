package com.esportsfeatures.network.onrequest.betting;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the bets: action 0 lists the user's bets and the fantasy ranking, 1 places a
 * bet (sport_event_id, bet_type, risk), 2 keeps the fantasy push choice (fantasy_push "1"/"0").
 */
public interface BetsService {

    @FormUrlEncoded
    @POST("services/bets.php")
    Call<BetsXml> bets(@FieldMap HashMap<String, String> p, @Field("ts") String ts);
}
