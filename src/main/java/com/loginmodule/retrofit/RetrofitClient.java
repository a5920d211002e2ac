package com.loginmodule.retrofit;

import retrofit2.Retrofit;

/**
 * The login module's name for the shared client of the club server.
 */
public class RetrofitClient {

    public static Retrofit getXmlClient() {
        return com.esportsfeatures.network.RetrofitClient.getXmlClient();
    }
}
