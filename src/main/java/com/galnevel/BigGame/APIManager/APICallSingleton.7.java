package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FeatureRecipesObserver;
import com.galnevel.BigGame.Observers.InviteFriendsObserver;
import com.galnevel.BigGame.Observers.LoyalityObserver;
import com.galnevel.BigGame.Observers.LoyalityUpdateObserver;
import com.galnevel.BigGame.Observers.PaymentInsertObserver;
import com.galnevel.BigGame.Observers.PaymentMethodsObserver;
import com.galnevel.BigGame.Observers.ReceipeDetailObserver;
import com.galnevel.BigGame.Observers.ReceipeObserver;
import com.galnevel.BigGame.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.BigGame.Observers.ReportAbuseObserver;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.Pojo.Request.Invite.InviteRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeFiltersReques;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Invite.InviteResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the app's server requests. Every method copies the session fields from getLoginRequest
 * into its request, returns silently when no network is reported, and then enqueues an
 * asynchronous Retrofit call. Outcomes never return to the caller. They are published through the
 * observer singletons, so a screen sees a result only if it listens on the matching observer.
 */
public class APICallSingleton {

    /**
     * Shared by all instances and by the static methods. Every request method dereferences it, so
     * it must be assigned before the first one runs.
     */
    private static APIInterface apiInterface;

    /**
     * Holds the body of the last 200 reply to makeReciepFiltersRequest. Each success overwrites
     * it, with null if the reply had no body, and no observer is told of the change.
     */
    private static ReciepeFiltersResponse reciepeFiltersResponse;

    /**
     * Get Credit Card
     */

    public void makePaymentCardsListRequest(Context context) {
        // Fetches the saved payment cards. A 200 body goes to PaymentMethodsObserver, and no ad is
        // shown for this call.
        LoginRequest loginRequest = getLoginRequest(context);
        PaymentGatewatGetCardListRequest request = new PaymentGatewatGetCardListRequest();
        request.setAppId(loginRequest.getAppId());
        // The device type is a fixed literal here rather than the login request's value used by
        // the other calls, and no device id is sent.
        request.setDeviceType("A");
        request.setSessionId(loginRequest.getSessionId());
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        // The request is built before this check. When no network is reported, nothing is sent and
        // no observer is notified, so a screen waiting on an observer hears nothing back.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentCartGetListResponse> call = apiInterface.paymentGatewayCardsList(request);
        // enqueue returns at once. The callback below runs later, when the server replies or the
        // call fails.
        call.enqueue(new Callback<PaymentCartGetListResponse>() {
            @Override
            public void onResponse(Call<PaymentCartGetListResponse> call, Response<PaymentCartGetListResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The body is passed on as it is, so a 200 without a body reaches the
                            // observer as null.
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            // Session expiry is detected from the 401 error text, not from the
                            // status alone. An empty error body skips both branches below, so that
                            // 401 produces no notification at all.
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                // The comparison ignores case, so "invalid session." also matches.
                                // The text must otherwise be exact, including the trailing period;
                                // any other detail goes to ErrorObserver as a plain error.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // The first session 401 seen while SERVICE is false only sets
                                    // the flag and notifies nobody. A session 401 raises expiry
                                    // only while the flag is true. SERVICE is a static shared by
                                    // every call in this class, so one call's 401 changes how the
                                    // next call's 401 is handled.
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
                } catch (Exception exeption) {
                    // Catches failures while reading or parsing the error body, and anything
                    // thrown by observers or showAds. These are reported with a fixed message
                    // rather than null.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentCartGetListResponse> call, Throwable t) {
                // A failure before any reply arrives is reported with a null message, the same as
                // a non-200 reply. Observers cannot tell the two apart.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeLoyalityCardGetDetail(Context context) {
        // Fetches the loyalty card details. The body goes to LoyalityObserver, and then the first
        // ad in it, if there is one, is shown.
        LoginRequest loginRequest = getLoginRequest(context);
        LoyalityRequest loyalityRequest = new LoyalityRequest();
        loyalityRequest.setAppId(loginRequest.getAppId());
        loyalityRequest.setSessionId(loginRequest.getSessionId());
        loyalityRequest.setStoreId(loginRequest.getStoreId());
        loyalityRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<LoyalityResponse> call = apiInterface.getLoyalityCardDetail(loyalityRequest);
        call.enqueue(new Callback<LoyalityResponse>() {
            @Override
            public void onResponse(Call<LoyalityResponse> call, Response<LoyalityResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The observer is notified before the ad is shown. If showAds throws,
                            // the observer has already had the reply, and ErrorObserver then also
                            // gets "Server internal exception" for the same call.
                            LoyalityObserver.getSharedInstance().raiseNotification(response.body());
                            LoyalityResponse loyalityResponse = response.body();
                            if (loyalityResponse != null) {
                                List<InAppAdsList> inAppAdsLists = loyalityResponse.getAdsList();
                                // Only the first ad in the list is shown and the rest are ignored.
                                // A null or empty list shows nothing.
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    // The callback keeps a reference to context until the reply
                                    // arrives, so the ad is shown with the context passed in at
                                    // call time.
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<LoyalityResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeUpdateLoyalityCardDetail(Context context, LoyalityRequest loyalityRequest) {
        // Login fields overwrite whatever the caller put in loyalityRequest, while its other
        // fields are sent as given. The caller's object is changed even when the device turns out
        // to be offline and nothing is sent.
        LoginRequest loginRequest = getLoginRequest(context);
        loyalityRequest.setAppId(loginRequest.getAppId());
        loyalityRequest.setSessionId(loginRequest.getSessionId());
        loyalityRequest.setStoreId(loginRequest.getStoreId());
        loyalityRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<LoyalityResponse> call = apiInterface.updateLoyalityCardDetail(loyalityRequest);
        call.enqueue(new Callback<LoyalityResponse>() {
            @Override
            public void onResponse(Call<LoyalityResponse> call, Response<LoyalityResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // Success goes to LoyalityUpdateObserver, not LoyalityObserver, so
                            // listeners on the detail fetch do not see updates.
                            LoyalityUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            LoyalityResponse loyalityResponse = response.body();
                            if (loyalityResponse != null) {
                                List<InAppAdsList> inAppAdsLists = loyalityResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<LoyalityResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeGetInviteDetail(Context context) {
        // Fetches the invite details. The body goes to InviteFriendsObserver, and then the first
        // ad in it, if there is one, is shown.
        LoginRequest loginRequest = getLoginRequest(context);
        InviteRequest loyalityRequest = new InviteRequest();
        loyalityRequest.setAppId(loginRequest.getAppId());
        loyalityRequest.setSessionId(loginRequest.getSessionId());
        loyalityRequest.setStoreId(loginRequest.getStoreId());
        loyalityRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<InviteResponse> call = apiInterface.getInviteDetails(loyalityRequest);
        call.enqueue(new Callback<InviteResponse>() {
            @Override
            public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            InviteFriendsObserver.getSharedInstance().raiseNotification(response.body());
                            InviteResponse inviteFriendsResponse = response.body();
                            if (inviteFriendsResponse != null) {
                                List<InAppAdsList> inAppAdsLists = inviteFriendsResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<InviteResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makePaymentInsert(Context context, PaymentInsertRequest paymentInsertRequest) {
        // Session and device fields from the login request replace the caller's values. The
        // payment details themselves are sent as the caller set them.
        LoginRequest loginRequest = getLoginRequest(context);
        paymentInsertRequest.setStoreId(loginRequest.getStoreId());
        paymentInsertRequest.setUserId(loginRequest.getUserId());
        paymentInsertRequest.setSessionId(loginRequest.getSessionId());
        paymentInsertRequest.setAppId(loginRequest.getAppId());
        paymentInsertRequest.setDeviceId(loginRequest.getDeviceId());
        paymentInsertRequest.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentInsertResponse> call = apiInterface.makePaymentInsert(paymentInsertRequest);
        call.enqueue(new Callback<PaymentInsertResponse>() {
            @Override
            public void onResponse(Call<PaymentInsertResponse> call, Response<PaymentInsertResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            PaymentInsertObserver.getSharedInstance().raiseNotification(response.body());
                            PaymentInsertResponse paymentInsertResponse = response.body();
                            if (paymentInsertResponse != null) {
                                List<InAppAdsList> inAppAdsLists = paymentInsertResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentInsertResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public static void makeReportAbuseRequest(Context context, ProductReviewAbuseRequest request) {
        // This method is static, so it can be called without an instance, but it still needs
        // apiInterface assigned.
        LoginRequest loginRequest = getLoginRequest(context);
        request.setSessionId(loginRequest.getSessionId());
        request.setUserId(loginRequest.getUserId());
        request.setAppId(loginRequest.getAppId());
        request.setStoreId(loginRequest.getStoreId());
        request.setDeviceId(loginRequest.getDeviceId());
        // The stored user name is trimmed before sending, so leading and trailing spaces never
        // reach the server.
        request.setUserName(SharedPrefencesSingleton.getInstance(context).getUserName().trim());
        request.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductReportAbuseResponse> reportAbuse = apiInterface.reportAbuse(request);
        reportAbuse.enqueue(new Callback<ProductReportAbuseResponse>() {
            @Override
            public void onResponse(Call<ProductReportAbuseResponse> call, Response<ProductReportAbuseResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ReportAbuseObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProductReportAbuseResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public static void makeReciepFiltersRequest(Context context) {
        // On success the result is only stored in reciepeFiltersResponse. Unlike the other calls,
        // no observer is notified.
        LoginRequest loginRequest = getLoginRequest(context);
        ReceipeFiltersReques request = new ReceipeFiltersReques();
        request.setSessionId(loginRequest.getSessionId());
        request.setUserId(loginRequest.getUserId());
        request.setAppId(loginRequest.getAppId());
        request.setStoreId(loginRequest.getStoreId());
        request.setDeviceId(loginRequest.getDeviceId());
        request.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ReciepeFiltersResponse> reportAbuse = apiInterface.receipeFileters(request);
        reportAbuse.enqueue(new Callback<ReciepeFiltersResponse>() {
            @Override
            public void onResponse(Call<ReciepeFiltersResponse> call, Response<ReciepeFiltersResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            reciepeFiltersResponse = response.body();
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception exeption) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ReciepeFiltersResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeRecipePredictiveSearch(Context context, String searchWord) {
        // Only the store id and the search word are sent. None of the session, user or device
        // fields are set on this request.
        LoginRequest loginRequest = getLoginRequest(context);
        ProductSearchRequest request = new ProductSearchRequest();
        request.setStoreId(loginRequest.getStoreId());
        request.setSearchWord(searchWord);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductSearchResponse> call = apiInterface.makeRecipePredictiveSearch(request);
        call.enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ReceipePredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        // Here expiry is raised directly through
                                        // SessionExpiryObserver with "ReLogin", not through
                                        // raiseSessionExporyOberser as in the other calls.
                                        SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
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
                } catch (IOException exception) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeGetReceipeList(Context context, int pageNumber, ReceipeRequest request) {
        // Login fields overwrite the caller's values, and pageNumber replaces any page number
        // already set on request.
        LoginRequest loginRequest = getLoginRequest(context);
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        request.setAppId(loginRequest.getAppId());
        request.setDeviceId(loginRequest.getDeviceId());
        request.setDeviceType(loginRequest.getDeviceType());
        request.setPageNumber(pageNumber);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<ReceipeResponse> call = apiInterface.makeGetReceipeList(request);
        call.enqueue(new Callback<ReceipeResponse>() {
            @Override
            public void onResponse(Call<ReceipeResponse> call, Response<ReceipeResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The request is read when the reply arrives, not when the call is
                            // made. Changing isFeatureRecipe on the same object before then
                            // changes which observer gets the list. Featured lists go to
                            // FeatureRecipesObserver and all others to ReceipeObserver, never to
                            // both.
                            if (request.isFeatureRecipe()) {
                                FeatureRecipesObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                ReceipeObserver.getSharedInstance().raiseNotification(response.body());
                            }
                            ReceipeResponse receipeResponse = response.body();
                            if (receipeResponse != null) {
                                List<InAppAdsList> inAppAdsLists = receipeResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                    // Any exception here, including a parse error, is reported with a null
                    // message, not the fixed text the loyalty and payment calls use.
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ReceipeResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeGetReceipeDetail(Context context, String recipeId) {
        LoginRequest loginRequest = getLoginRequest(context);
        // A fresh request is built on each call, so detail fetches never share an object with a
        // caller's list request.
        ReceipeRequest request = new ReceipeRequest();
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        request.setAppId(loginRequest.getAppId());
        request.setDeviceId(loginRequest.getDeviceId());
        request.setDeviceType(loginRequest.getDeviceType());
        request.setPageSize(10);
        request.setPageNumber(1);
        request.setRecipeId(recipeId);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<ReceipeDetailResponse> call = apiInterface.makeGetReceipeDetails(request);
        call.enqueue(new Callback<ReceipeDetailResponse>() {
            @Override
            public void onResponse(Call<ReceipeDetailResponse> call, Response<ReceipeDetailResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ReceipeDetailObserver.getSharedInstance().raiseNotification(response.body());
                            ReceipeDetailResponse receipeResponse = response.body();
                            if (receipeResponse != null) {
                                List<InAppAdsList> inAppAdsLists = receipeResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case 401:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ReceipeDetailResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

}
