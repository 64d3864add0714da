package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Observers.AddressListObserver;
import com.galnevel.BigGame.Observers.AddressObserver;
import com.galnevel.BigGame.Observers.CartPriceCheckObserver;
import com.galnevel.BigGame.Observers.CartUpdateObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.EventObserver;
import com.galnevel.BigGame.Observers.RewardDashboardObserver;
import com.galnevel.BigGame.Observers.Rewards.EnterReferralCodeObServer;
import com.galnevel.BigGame.Observers.Rewards.InsertRewardRedemtionObserver;
import com.galnevel.BigGame.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.BigGame.Observers.Rewards.UserRewardsObserver;
import com.galnevel.BigGame.Pojo.Request.Event.EventRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Event.EventResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the rewards, cart, address and event calls. Every call reports back only through the
 * shared observers, never by return value, and all of them handle 200, 401 and other codes the
 * same way. Instances hold no state of their own.
 */
public class APICallSingleton {

    /**
     * This field is static, so every instance shares it, and this class never assigns it. It must
     * be set before any make method runs. Each method dereferences it before enqueueing, outside
     * any catch, so a null field throws straight to the caller.
     */
    private static APIInterface apiInterface;


    /**
     * Fetches the rewards dashboard for the current login request. The reply goes to
     * RewardDashboardObserver and any error to ErrorObserver.
     */
    public void makeRewardsDashboardRequest(final Context context)
    {
        // When offline, the method returns without notifying any observer. Callers waiting for a
        // result must handle the missing network themselves.
        if (!Utility.isNetworkAvailable(context))
            return;


        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        Call<RewardsDashboardResponse> call = apiInterface.getRewardDashboard(loginRequest);
        call.enqueue(new Callback<RewardsDashboardResponse>() {
            @Override
            public void onResponse(Call<RewardsDashboardResponse> call, Response<RewardsDashboardResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                        {
                            // The observer is notified before the ads are looked at. It receives
                            // null when the 200 reply has no body.
                            RewardDashboardObserver.getSharedInstance().raiseNotification(response.body());

                            RewardsDashboardResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    // Only the first ad is shown. A missing or empty list shows
                                    // nothing.
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                            break;
                        case 401:
                            // string() consumes the error body, so it can be read only once. A
                            // null error body throws here and is reported through the catch as
                            // "Server internal exception".
                            String errorMessage = response.errorBody().string();
                            // An empty 401 body raises no observer at all, so listeners waiting on
                            // this call never hear back.
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                // The match needs the exact text "Invalid Session.", including the
                                // trailing period, though case is ignored. Any other detail is
                                // reported as a generic error. A null detail throws here and ends
                                // in the catch below.
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    // While SERVICE is false, the first invalid-session reply
                                    // raises nothing and only sets the flag to true. Each later
                                    // one raises the session-expiry observer for as long as the
                                    // flag stays true. Every call in this class shares this flag.
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        // Any status other than 200 and 401 raises null without reading the error
                        // body.
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as an error body that fails to
                    // parse, becomes this fixed message instead of null. Listeners can tell it
                    // apart from a plain failure.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsDashboardResponse> call, Throwable t) {
                // A call that gets no HTTP reply at all raises null. The same null is used for
                // unexpected status codes, so listeners cannot tell the two apart.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Fetches the user's rewards for the current login request. The reply goes to
     * UserRewardsObserver.
     */
    public void makeUserRewardsRequest(final Context context)
    {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        Call<UserRewardsResponse> call = apiInterface.getUserRewards(loginRequest);
        call.enqueue(new Callback<UserRewardsResponse>() {
            @Override
            public void onResponse(Call<UserRewardsResponse> call, Response<UserRewardsResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                        {
                            UserRewardsObserver.getSharedInstance().raiseNotification(response.body());

                            UserRewardsResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<UserRewardsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Fetches the reward products list for the current login request. The reply goes to
     * RewardsProductsListObserver.
     */
    public void makeUserRewardProductsListRequest(final Context context)
    {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        Call<UserRewardsProductsResponse> call = apiInterface.getUserRewardProductsList(loginRequest);
        call.enqueue(new Callback<UserRewardsProductsResponse>() {
            @Override
            public void onResponse(Call<UserRewardsProductsResponse> call, Response<UserRewardsProductsResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                        {
                            RewardsProductsListObserver.getSharedInstance().raiseNotification(response.body());

                            UserRewardsProductsResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<UserRewardsProductsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Sends a referral code after stamping the request with the store, user, session and app ids
     * from the login request. The reply goes to EnterReferralCodeObServer.
     */
    public void makeEnterReferralCodeRequest(final Context context, EnterReferralCodeRequest request)
    {

        // The session fields are written into the caller's request before the network check. The
        // passed request is therefore changed even when the method returns early.
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        request.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<EnterReferralCodeResponse> call = apiInterface.insertReferralCode(request);
        call.enqueue(new Callback<EnterReferralCodeResponse>() {
            @Override
            public void onResponse(Call<EnterReferralCodeResponse> call, Response<EnterReferralCodeResponse> response) {
                try {
                    switch (response.code()) {
                        // Same handling as the other calls: notify first, then show at most one
                        // ad.
                        case 200: {
                            EnterReferralCodeObServer.getSharedInstance().raiseNotification(response.body());

                            EnterReferralCodeResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<EnterReferralCodeResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });


    }

    /**
     * The rating request is sent as given. Unlike the referral and event calls, no session fields
     * are filled in here, so the caller must set them.
     */
    public void makeInsertRatingRequest(final Context context, RateStoreRequest request)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<InsertRateStoreResponse> call = apiInterface.rateStore(request);
        call.enqueue(new Callback<InsertRateStoreResponse>() {
            @Override
            public void onResponse(Call<InsertRateStoreResponse> call, Response<InsertRateStoreResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                        {
                            // The observer runs before the ad check, so it sees the reply even if
                            // showing the ad later throws.
                            InsertStoreRatingObserver.getSharedInstance().raiseNotification(response.body());
                            InsertRateStoreResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<InsertRateStoreResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });


    }

    /**
     * The redemption request is sent as given. The caller must have filled in the session fields,
     * because this method adds none.
     */
    public void makeRewardRedemtion(final Context context, InsertRewardRedemeptionRequest request)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<InsertRewardRedemptionResponse> call = apiInterface.insertRewardsRedemption(request);
        call.enqueue(new Callback<InsertRewardRedemptionResponse>() {
            @Override
            public void onResponse(Call<InsertRewardRedemptionResponse> call, Response<InsertRewardRedemptionResponse> response) {
                try {
                    switch (response.code()) {
                        // Same handling as the other calls: notify first, then show at most one
                        // ad.
                        case 200: {
                            InsertRewardRedemtionObserver.getSharedInstance().raiseNotification(response.body());

                            InsertRewardRedemptionResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<InsertRewardRedemptionResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Sends the cart either as an ordinary update or as a price check, as chosen by
     * isFromCartCheck. The given cart object is changed before sending.
     */
    public void makeUpdateCartRequest(final Context context, CartResponse cartResponse,final boolean isFromCartCheck)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        // The flag sent to the server mirrors isFromCartCheck. The same flag also picks which
        // observer gets the reply below.
        if(isFromCartCheck)
        {
            cartResponse.setFromLastCheckOut(true);
        }
        else
        {
            cartResponse.setFromLastCheckOut(false);
        }

        Call<CartResponse> call = apiInterface.updateCart(cartResponse);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response)
            {
                try {
                    switch (response.code()) {
                        case 200:
                        {
                            // Price-check replies go only to CartPriceCheckObserver and never show
                            // ads. Ordinary updates go to CartUpdateObserver and may show the
                            // first ad.
                            if(isFromCartCheck)
                            {
                                CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());
                            }
                            else
                            {
                                CartUpdateObserver.getSharedInstance().raiseNotification(response.body());
                                // This body is the same one just passed to CartUpdateObserver, and
                                // it may be null.
                                CartResponse locationListResponse = response.body();
                                if (locationListResponse != null) {
                                    if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                        showAds(context, locationListResponse.getAdsList().get(0));
                                    }
                                }
                            }
                        }
                            break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    // Here an exception raises null, unlike the other calls in this class. Cart
                    // listeners therefore get the same value for a handling error as for a network
                    // failure.
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Inserts, updates or deletes an address, as selected by type. The reply goes to
     * AddressObserver.
     */
    public void makeAddressUpdateDeleteInsertRequest(final Context context, String type,AddressRequest request)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        // type goes straight to the endpoint together with the request, and this method does not
        // check it.
        Call<AddressResponse> call = apiInterface.addressUpdateDeleteInsert(type,request);
        call.enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                try {
                    // The switch cases here have no braces, so the locals in this branch share
                    // scope with the 401 branch below.
                    switch (response.code()) {
                        case 200:
                            AddressObserver.getSharedInstance().raiseNotification(response.body());

                            // The body is read a second time after notifying, and it may be null
                            // when the server sends no content.
                            AddressResponse addressResponse = response.body();
                            if (addressResponse != null) {
                                if (addressResponse.getAdsList() != null && addressResponse.getAdsList().size() > 0) {
                                    showAds(context,addressResponse.getAdsList().get(0));
                                }
                            }
                            break;

                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the user's saved addresses. The reply goes to AddressListObserver.
     */
    public void makeAddressListRequest(final Context context)
    {
        // The login request is built before the network check, so it is computed even when nothing
        // is sent.
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<AddressListResponse> addressListResponse = apiInterface.getUserAdderessList(loginRequest);
        addressListResponse.enqueue(new Callback<AddressListResponse>() {
            @Override
            public void onResponse(Call<AddressListResponse> call, Response<AddressListResponse> response) {
                try {
                    switch (response.code()) {
                        // The switch cases here have no braces, so this branch and the 401 branch
                        // share one scope and need distinct local names.
                        case 200:
                            AddressListObserver.getSharedInstance().raiseNotification(response.body());

                            AddressListResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context, locationListResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AddressListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches event details after stamping the request with the login ids. Both 200 and 400
     * replies go to EventObserver.
     */
    public void makeEventGetDetail(final Context context, EventRequest request)
    {
        // The session fields are copied into the caller's request before the network check. The
        // passed request is therefore changed even when no call is made.
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        request.setAppId(loginRequest.getAppId());
        if (!Utility.isNetworkAvailable(context))
            return;

        Call<EventResponse> call = apiInterface.getEventDetails(request);
        call.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                        // A 400 is handled like a 200. Retrofit's body() is null for any non-2xx
                        // code, so on 400 the observer receives null and no ad is shown. The error
                        // payload is only in errorBody().
                        case 400:
                            EventObserver.getSharedInstance().raiseNotification(response.body());
                            // On a 400 this is null, so the ad branch below runs only for 200.
                            EventResponse locationListResponse = response.body();
                            if (locationListResponse != null) {
                                if (locationListResponse.getAdsList() != null && locationListResponse.getAdsList().size() > 0) {
                                    showAds(context,locationListResponse.getAdsList().get(0));
                                }
                            }
                            break;

                        case 401:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                String errorDetail = errorResponse.getErrorDetail();
                                if (errorDetail.equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    } else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

}
