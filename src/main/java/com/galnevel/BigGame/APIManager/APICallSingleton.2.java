package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.AddOnProductsObserver;
import com.galnevel.BigGame.Observers.AddStatusChangeObserver;
import com.galnevel.BigGame.Observers.AddStatusObserver;
import com.galnevel.BigGame.Observers.CateogoryPopUpObserver;
import com.galnevel.BigGame.Observers.CouponObserver;
import com.galnevel.BigGame.Observers.DownloadImageObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FeatureProductObserver;
import com.galnevel.BigGame.Observers.HomeAddObserver;
import com.galnevel.BigGame.Observers.NotificationsChangeStatusObserver;
import com.galnevel.BigGame.Observers.NotificationsListObserver;
import com.galnevel.BigGame.Observers.ProductPredictiveSearchObserver;
import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.Observers.StaffPicksObserver;
import com.galnevel.BigGame.Observers.TopPicksObserver;
import com.galnevel.BigGame.Pojo.Ads.AdsStatusResponse;
import com.galnevel.BigGame.Pojo.Request.Ads.AddsRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Notification.NotificationTrackRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.BigGame.Pojo.Response.Ads.AdsResponse;
import com.galnevel.BigGame.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the app's API requests and reports results only through observer singletons, never through
 * return values. Every method returns at once. Results arrive later in the Retrofit callback, or
 * never when the device is offline.
 */
public class APICallSingleton {

    /**
     * Shared by every request method. It must be assigned before any of them runs, or the enqueue
     * call throws a NullPointerException on the caller's thread.
     */
    private static APIInterface apiInterface;

    /**
     * Fetches coupons for the current session. A 200 goes to CouponObserver, and if the body
     * carries ads, the first one is passed to showAds.
     */
    public static void makeGetCouponsRequest(Context mContext) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        // The offline check comes after the request is built and returns silently. No observer,
        // not even ErrorObserver, hears about a skipped call, so screens waiting on a result must
        // not rely on a callback.
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getCoupons(loginRequest).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            // The observer is raised before the null check, so on a 200 with an
                            // empty body it receives null. Only the first ad in the list is used;
                            // the rest are ignored.
                            CouponObserver.getSharedInstance().raiseNotification(response.body());
                            CouponResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        // A 401 whose error body is empty raises nothing at all. One with a parsed
                        // body is checked against the exact detail "Invalid Session."
                        // (case-insensitive, trailing period included). Any other detail goes to
                        // ErrorObserver with a null message.
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // AppConstants.SERVICE is a shared flag. While it is false,
                                    // the first invalid-session reply only sets it to true and
                                    // notifies no one. Every later invalid-session reply, from
                                    // this or any method that checks the flag, raises the
                                    // session-expiry path. Resetting the flag elsewhere restores
                                    // the one silent pass.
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
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the ad display status. Only the 200 body is forwarded; unlike the coupon call, no ad
     * is shown from this response.
     */
    public static void makeGetAdsStatusRequest(Context mContext) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getAdsStatus(loginRequest).enqueue(new Callback<AdsStatusResponse>() {
            @Override
            public void onResponse(Call<AdsStatusResponse> call, Response<AdsStatusResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            AddStatusObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AdsStatusResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Sends a push-notification tracking event and does nothing with the outcome. Success, HTTP
     * errors and failures are all ignored, and nothing is raised on any observer.
     */
    public static void makeNotificationTrackRequest(Context mContext, int notificationId) {
        NotificationTrackRequest notificationTrackRequest = new NotificationTrackRequest();
        notificationTrackRequest.setNotificationId(notificationId);
        // The app id here is a fixed literal rather than the value from getLoginRequest, so a
        // change to one does not reach the other.
        notificationTrackRequest.setAppId(10229);
        notificationTrackRequest.setStoreId(SharedPrefencesSingleton.getInstance(mContext).getStoreId());
        notificationTrackRequest.setUserId(SharedPrefencesSingleton.getInstance(mContext).getUserId());
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.trackPushNOtification(notificationTrackRequest).enqueue(new Callback<NotificationTrackRequest>() {

            @Override
            public void onResponse(Call<NotificationTrackRequest> call, Response<NotificationTrackRequest> response) {
            }

            @Override
            public void onFailure(Call<NotificationTrackRequest> call, Throwable t) {
            }
        });
    }


    /**
     * Always requests only the first page of 20 notifications. Later pages cannot be fetched
     * through this method.
     */
    public static void makeGetNotificationRequest(Context mContext) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setPageNumber(1);
        loginRequest.setPageSize(20);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        // On 200, the list goes to NotificationsListObserver first, then the first attached ad, if
        // any, is shown.
        apiInterface.getNotificationsList(loginRequest).enqueue(new Callback<NotificationsListResponse>() {
            @Override
            public void onResponse(Call<NotificationsListResponse> call, Response<NotificationsListResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            NotificationsListObserver.getSharedInstance().raiseNotification(response.body());
                            NotificationsListResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<NotificationsListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }

        });

    }

    /**
     * Sends the user's choice to show ads or not. The reply reuses
     * NotificationChangeStatusResponse and goes to AddStatusChangeObserver.
     */
    public static void makeChageAddStatus(Context mContext, boolean addStatus) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setShowAdStatus(addStatus);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.changeAddStatus(loginRequest).enqueue(new Callback<NotificationChangeStatusResponse>() {
            @Override
            public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                try {
                    switch (response.code()) {

                        case 200:
                            AddStatusChangeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<NotificationChangeStatusResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }

        });

    }


    /**
     * Sends the notification on/off setting. The reply goes to NotificationsChangeStatusObserver,
     * and the first attached ad, if present, is shown.
     */
    public static void makeGetNotificationChangeRequest(Context mContext, boolean status) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setNotificationStatus(status);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getNotificationsStatus(loginRequest).enqueue(new Callback<NotificationChangeStatusResponse>() {
            @Override
            public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                try {
                    switch (response.code()) {

                        case 200:
                            NotificationsChangeStatusObserver.getSharedInstance().raiseNotification(response.body());
                            NotificationChangeStatusResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<NotificationChangeStatusResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }

        });

    }

    /**
     * Requests an ad of the given type, copying session, device, store and user fields from the
     * login request. This is an instance method, unlike most methods here, so a caller needs an
     * APICallSingleton object.
     */
    public void makeAdsGetRequest(Context mContext, int addTypeId, int categoryId, int typeId) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        AddsRequest addsRequest = new AddsRequest();
        addsRequest.setAppId(loginRequest.getAppId());
        addsRequest.setAdTypeId(addTypeId);
        addsRequest.setCategoryId(categoryId);
        addsRequest.setDeviceToken(loginRequest.getDeviceToken());
        addsRequest.setDeviceType(loginRequest.getDeviceType());
        addsRequest.setDeviceId(loginRequest.getDeviceId());
        addsRequest.setSessionId(loginRequest.getSessionId());
        addsRequest.setStoreId(loginRequest.getStoreId());
        addsRequest.setUserId(loginRequest.getUserId());
        addsRequest.setTypeId(typeId);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getAds(addsRequest).enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            // Nothing is raised when the body or its ad list is null or empty, so
                            // an empty result cannot be told apart from a pending one.
                            if (response.body() != null && response.body().getAdsList() != null && response.body().getAdsList().size() > 0) {
                                // The category id sent in the request picks the receiver. For
                                // example, categoryId 5 notifies CateogoryPopUpObserver, while 0
                                // or any negative id notifies HomeAddObserver. Only the first ad
                                // is delivered.
                                if (addsRequest.getCategoryId() > 0) {
                                    CateogoryPopUpObserver.getSharedInstance().raiseNotification(response.body().getAdsList().get(0));
                                } else {
                                    HomeAddObserver.getSharedInstance().raiseNotification(response.body().getAdsList().get(0));
                                }
                            }
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        // This path raises SessionExpiryObserver with "ReLogin"
                                        // directly rather than through raiseSessionExporyOberser,
                                        // but it applies the same SERVICE flag rule.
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

                } catch (IOException e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Runs a predictive product search by keyword for the current store. The body of a 200 goes to
     * ProductPredictiveSearchObserver unchanged, even when it is null.
     */
    public void makeProductSearch(Context context, String searchWord) {
        ProductSearchRequest request = new ProductSearchRequest();
        // Only the store id is taken from the login request. No session or user fields are sent
        // with this search.
        request.setStoreId(getLoginRequest(context).getStoreId());
        request.setSearchWord(searchWord);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        apiInterface.makeProductSearch(request).enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            ProductPredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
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

                } catch (IOException e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);

                }
            }

            @Override
            public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    /**
     * Builds a product list query from reqModel on top of the session fields and routes the 200
     * reply by product type and page size.
     */
    public static void makeGetSearchRequest(Context mContext, ProductSearchModel reqModel) {
        Log.e("DebugTag", "productType:" + reqModel.getProductType());
        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setPageSize(reqModel.getPageSize());
        loginRequest.setPageNumber(reqModel.getPageNumber());
        loginRequest.setIsClub(reqModel.getIsClub());
        loginRequest.setProductType(reqModel.getProductType());
        loginRequest.setTopShelfParty(reqModel.getTopShelfParty());
        loginRequest.setIsStock(reqModel.getIsStock());
        loginRequest.setFavorite(reqModel.isFavorite());
        loginRequest.setKeyWord(reqModel.getKeyWord());
        loginRequest.setCategoryId(reqModel.getCategoryId());
        loginRequest.setRegionId(reqModel.getRegionId());
        loginRequest.setTypeId(reqModel.getTypeId());
        loginRequest.setVaritalId(reqModel.getVaritalId());
        loginRequest.setCountryId(reqModel.getCountryId());
        loginRequest.setSizeId(reqModel.getSizeId());
        loginRequest.setProductFeatureIds(reqModel.getFeatureProductId());
        loginRequest.setDealGroupId(reqModel.getDealGroupId());
        loginRequest.setDealDiscountGroupId(reqModel.getDealDiscountGroupId());
        // A null deal discount group id is replaced with an empty string, so the request always
        // carries a string value for that field.
        if (loginRequest.getDealDiscountGroupId() == null)
            loginRequest.setDealDiscountGroupId("");
        loginRequest.setPriceRangeId(reqModel.getPriceId());
        loginRequest.setListId(reqModel.getListId());
        loginRequest.setSortBy(reqModel.getSortById());
        loginRequest.setReview(reqModel.getReviewFilter());
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }

        apiInterface.getProductList(loginRequest).enqueue(new Callback<ProductGetListResponse>() {
            @Override
            public void onResponse(Call<ProductGetListResponse> call, Response<ProductGetListResponse> response) {
                try {

                    switch (response.code()) {
                        case 200:
                            // The routing rule applies only when reqModel's page size is 0.
                            // Product type 1 goes to FeatureProductObserver, 2 to
                            // StaffPicksObserver and 4 to AddOnProductsObserver. Any other
                            // combination, for example type 2 with page size 20, goes to
                            // ProductSearchObserver.
                            if (loginRequest.getProductType() == 1 && reqModel.getPageSize() == 0) {
                                FeatureProductObserver.getSharedInstance().raiseNotification(response.body());
                            } else if (loginRequest.getProductType() == 2 && reqModel.getPageSize() == 0) {
                                StaffPicksObserver.getSharedInstance().raiseNotification(response.body());
                            } else if (loginRequest.getProductType() == 4 && reqModel.getPageSize() == 0) {
                                AddOnProductsObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                ProductSearchObserver.getSharedInstance().raiseNotification(response.body());

                                // Only the general search branch looks at ads. It passes the first
                                // one to DownloadImageObserver instead of calling showAds as the
                                // other methods do.
                                ProductGetListResponse body = response.body();
                                if (body != null) {
                                    if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                        DownloadImageObserver.getSharedInstance().raiseNotification(body.getAdsList().get(0));
                                    }
                                }
                            }

                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                // This method does not consult AppConstants.SERVICE, so even the
                                // first invalid-session reply raises the session-expiry path.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    APICallSingleton.raiseSessionExporyOberser();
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
            public void onFailure(Call<ProductGetListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }


    /**
     * Fetches the top-picks list. The caller's request object is changed in place: its app,
     * session, store and user ids are overwritten before sending, so values set by the caller for
     * those fields are lost.
     */
    public static void makeTopPicksList(Context context, TopPicksRequest request) {
        LoginRequest loginRequest = getLoginRequest(context);
        Log.e("DebugTag", "toppicks:");
        request.setAppId(loginRequest.getAppId());
        request.setSessionId(loginRequest.getSessionId());
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());

        if (!Utility.isNetworkAvailable(context))
            return;

        // The 200 body goes to TopPicksObserver even when null.
        apiInterface.makeTopPicksList(request).enqueue(new Callback<TopPicksListResponse>() {
            @Override
            public void onResponse(Call<TopPicksListResponse> call, Response<TopPicksListResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            TopPicksObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                // As in makeGetSearchRequest, an invalid session always raises the
                                // expiry path without checking the SERVICE flag.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    APICallSingleton.raiseSessionExporyOberser();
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
            public void onFailure(Call<TopPicksListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

}
