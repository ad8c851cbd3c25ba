package com.ralrito.ssosdk.network;

import com.ralrito.ssosdk.server.StandInServer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit retrofit;

    /** The sign-in server is answered by the stand-in (stubs/) in front of OkHttp. */
    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new StandInServer()).build();
            retrofit = new Retrofit.Builder().baseUrl("https://sso.example/api/").client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
