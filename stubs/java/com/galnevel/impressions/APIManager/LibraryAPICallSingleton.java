// Stand-in for the impressions tracking library's com.galnevel.impressions.APIManager.LibraryAPICallSingleton:
// while analytics is enabled, each event is POSTed as JSON (Gson, OkHttp, in the background) to
// GetApi.BASE_URL + "impressions/track"; replies and failures are ignored.
package com.galnevel.impressions.APIManager;

import android.content.Context;

import com.galnevel.BigGame.Utility.GetApi;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LibraryAPICallSingleton {

    public static boolean isAnalyticsEnabled;

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static LibraryAPICallSingleton instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private LibraryAPICallSingleton() {
    }

    public static synchronized LibraryAPICallSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new LibraryAPICallSingleton();
        }
        return instance;
    }

    public void makeEventTracking(SingleItemTrackRequest request) {
        if (!isAnalyticsEnabled || request == null) {
            return;
        }
        Request httpRequest = new Request.Builder()
                .url(GetApi.BASE_URL + "impressions/track")
                .post(RequestBody.create(gson.toJson(request), JSON))
                .build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
