/*
 * Builds and caches one Retrofit client for the current GetApi.BASE_URL, with Gson conversion,
 * 30-second timeouts and callbacks run on the main looper. getClient rebuilds it when the base URL
 * changes and keeps its OkHttpClient so dispatchAllCalls can cancel that client's calls.
 */
package com.galnevel.BigGame.APIManager.RetrofitConfig;

import android.os.Handler;
import android.os.Looper;

import com.galnevel.BigGame.Utility.GetApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    /**
     * The URL the cached client was built for, compared by value on each getClient call.
     */
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !GetApi.BASE_URL.equals(baseUrl)) {
            baseUrl = GetApi.BASE_URL;
            retrofit = build(baseUrl);
            // Retrofit's call factory is the OkHttpClient set in build, so the cast holds.
            okHttpClient = (OkHttpClient) retrofit.callFactory();
        }
        return retrofit;
    }

    /** A Gson client of this base URL that hands replies on on the main looper, as on a device. */
    public static Retrofit build(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized void dispatchAllCalls() {
        if (okHttpClient != null) {
            // Cancels the queued and running calls of the last client getClient built; clients
            // made by calling build directly are not tracked here.
            okHttpClient.dispatcher().cancelAll();
        }
    }
}
