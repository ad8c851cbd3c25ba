package com.ralrito.ssosdk.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit retrofit;

    /**
     * The sign-in calls go to the app's feeds API, whose base URL the system property feeds.base.url
     * sets as for the app (com.android.kotlinbase.common.BaseUrlUtil); the feeds server in stubs/
     * answers them. The callbacks run on the main thread, as Retrofit's do on Android.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().build();
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("feeds.base.url", "https://feeds.example/api/")).client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
