package com.esportsfeatures.network.onrequest.whatsappstickers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sticker pack requests: action 0 lists the bought packs, action 1 buys one.
 */
public interface WhatsappStickersService {

    @FormUrlEncoded
    @POST("services/stickers.php")
    Call<WhatsappStickersXml> listPurchasedStickers(@FieldMap HashMap<String, String> params,
                                                    @Field("ts") String ts);
}
