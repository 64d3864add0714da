/*
 * Caches one Retrofit client for the specs path under GetApi.BASE_URL and rebuilds it when that
 * URL differs from the cached base URL; synchronized so concurrent callers share one build.
 */
package com.galnevel.BigGame.SpecsApiManager;

import com.galnevel.BigGame.APIManager.RetrofitConfig.APIClient;
import com.galnevel.BigGame.Utility.GetApi;

import retrofit2.Retrofit;

public class SpecsAPIClient {

    private static Retrofit retrofit;

    /** The account service, served under "specs/" of the app's server. */
    public static synchronized Retrofit getClient() {
        String url = GetApi.BASE_URL + "specs/";
        if (retrofit == null || !url.equals(retrofit.baseUrl().toString())) {
            retrofit = APIClient.build(url);
        }
        return retrofit;
    }
}
