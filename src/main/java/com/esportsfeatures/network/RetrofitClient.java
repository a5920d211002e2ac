package com.esportsfeatures.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Holds the one Retrofit client of the club server (Simple XML replies, callbacks on the main
 * thread). The base URL is set once at start from the app's server setting.
 */
@SuppressWarnings("deprecation")
public class RetrofitClient {

    private static String baseUrl = "http://127.0.0.1:8735/";
    private static Retrofit retrofit;

    public static synchronized void setBaseUrl(String url) {
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = null;
        }
    }

    public static synchronized Retrofit getXmlClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .build();
        }
        return retrofit;
    }
}
