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
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !GetApi.BASE_URL.equals(baseUrl)) {
            baseUrl = GetApi.BASE_URL;
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public static synchronized void dispatchAllCalls() {
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
    }
}
