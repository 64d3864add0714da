package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.CustomerProfileUpdateObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.ProductDetailObserver;
import com.galnevel.BigGame.Observers.ProductReviewsListObserver;
import com.galnevel.BigGame.Observers.ProfileGetDetailObserver;
import com.galnevel.BigGame.Observers.RatingGivenObserver;
import com.galnevel.BigGame.Observers.Rewards.GetReferralCodeObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsChallengesObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Customer.CustomerProfileUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;
import com.google.gson.Gson;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request per method with Retrofit. Each method fills the session fields from
 * getLoginRequest where it uses them and returns early when offline. Results go out only through
 * the observers' shared instances: success to the observer for that request, failures to
 * ErrorObserver, and an expired session to raiseSessionExporyOberser.
 */
public class APICallSingleton {

    /**
     * Static, so it is shared by every instance. Every request method dereferences it, so it must
     * be set before any method here is called.
     */
    private static APIInterface apiInterface;

    /**
     * Fetches the profile for the session in getLoginRequest and publishes it to
     * ProfileGetDetailObserver.
     */
    public void makeProfileGetDetailRequest(final Context context) {
        LoginRequest model = getLoginRequest(context);
        // Without a network the method returns before sending, and no observer is notified either
        // way.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        apiInterface.getProfileDetail(model)
                .enqueue(new Callback<ProfileGetDetailResponse>() {
            @Override
            public void onResponse(Call<ProfileGetDetailResponse> call, Response<ProfileGetDetailResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            // Observers get the body before the null check below, so they can
                            // receive null. Only the first entry of the ads list is shown, and
                            // only after the observer has run.
                            ProfileGetDetailObserver.getSharedInstance().raiseNotification(response.body());
                            ProfileGetDetailResponse profileGetDetailResponse = response.body();
                            if(profileGetDetailResponse != null){
                                if(profileGetDetailResponse.getAdsList() != null && profileGetDetailResponse.getAdsList().size() > 0){
                                    showAds(context,profileGetDetailResponse.getAdsList().get(0));
                                }
                            }

                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            // string() consumes the body, so it is read once into a local and only
                            // that local is parsed.
                            String string = response.errorBody().string();
                            // A 401 with an empty body notifies no observer at all.
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                // The match ignores case but needs the full text, trailing period
                                // included. Any other detail on a 401 goes to ErrorObserver with a
                                // null message.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // Only an "Invalid Session." reply that arrives while SERVICE
                                    // is already true reaches raiseSessionExporyOberser. While
                                    // SERVICE is false, the reply just sets it to true and no
                                    // observer is notified, so the first such 401 passes silently.
                                    // Every method below repeats this rule, so change them
                                    // together.
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
                                        AppConstants.SERVICE = true;
                                    }

                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        // Any other status notifies ErrorObserver with a null message.
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProfileGetDetailResponse> call, Throwable t) {
                // Called for transport failures rather than HTTP error codes, which arrive in
                // onResponse. The error is reported with a null message.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches details for product PId and publishes them to ProductDetailObserver. The id travels
     * on the login request together with the session fields.
     */
    public void makeProductDetailRequest(final Context context, int PId) {
        LoginRequest model = getLoginRequest(context);

        // Set before the network check, so the model is built even when the method then returns
        // offline.
        model.setpId(PId);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductResponseModel> call = APICallSingleton.apiInterface.getProductDetails(model);
        call.enqueue(new Callback<ProductResponseModel>() {
            @Override
            public void onResponse(Call<ProductResponseModel> call, Response<ProductResponseModel> response) {
                // Hides the dialog for every HTTP response, before the status code is looked at.
                Utility.showORHideDialog(false, "");
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            ProductDetailObserver.getSharedInstance().raiseNotification(response.body());

                            ProductResponseModel productResponseModel = response.body();

                            if(productResponseModel != null){
                                if(productResponseModel.getAdsList() != null && productResponseModel.getAdsList().size() > 0){
                                    showAds(context,productResponseModel.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // Same session rule as in makeProfileGetDetailRequest: the
                                    // first invalid-session reply with SERVICE false only sets the
                                    // flag.
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        // Only this request handles 400. The raw body is logged and the server's
                        // error detail is passed to ErrorObserver as the message.
                        case HttpsURLConnection.HTTP_BAD_REQUEST:
                            // string1 is read once, and if it is empty nothing is reported for
                            // this 400.
                            String string1 = response.errorBody().string();
                            if (!TextUtils.isEmpty(string1)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string1, ErrorResponse.class);

                                Log.d("ApiSingleton", "onError 400 Response: " + string1);
                                // errorDetail can be null here, in which case ErrorObserver gets a
                                // null message, the same as for unknown codes.
                                ErrorObserver.getSharedInstance().raiseNotification(errorResponse.getErrorDetail());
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
            public void onFailure(Call<ProductResponseModel> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Sends a new review. The product id, rating and description are copied from request onto the
     * login request, which carries the session fields.
     */
    public void insertReviewByUser(final Context context, ProductRateRequestModel request) {
        LoginRequest model = getLoginRequest(context);
        model.setpId(request.getPID());
        model.setReviewRating(request.getReviewRating());
        model.setReviewDescription(request.getReviewDescription());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductRatingResponse> call = APICallSingleton.apiInterface.productInsertReview(model);
        call.enqueue(new Callback<ProductRatingResponse>() {
            @Override
            public void onResponse(Call<ProductRatingResponse> call, Response<ProductRatingResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            RatingGivenObserver.getSharedInstance().raiseNotification(response.body());
                            ProductRatingResponse productRatingResponse = response.body();

                            if(productRatingResponse != null){
                                if(productRatingResponse.getAdsList() != null && productRatingResponse.getAdsList().size() > 0){
                                    showAds(context,productRatingResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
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
            public void onFailure(Call<ProductRatingResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Same as insertReviewByUser, but it also sends the review id. It notifies the same
     * RatingGivenObserver, so a listener cannot tell an insert from an update by the observer
     * alone.
     */
    public void updateReviewByUser(final Context context, ProductRateRequestModel request) {
        LoginRequest model = getLoginRequest(context);
        model.setpId(request.getPID());
        model.setReviewRating(request.getReviewRating());
        model.setReviewId(request.getReviewID());
        model.setReviewDescription(request.getReviewDescription());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductRatingResponse> call = APICallSingleton.apiInterface.productUpdateReview(model);
        call.enqueue(new Callback<ProductRatingResponse>() {
            @Override
            public void onResponse(Call<ProductRatingResponse> call, Response<ProductRatingResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            RatingGivenObserver.getSharedInstance().raiseNotification(response.body());
                            ProductRatingResponse productRatingResponse = response.body();

                            if(productRatingResponse != null){
                                if(productRatingResponse.getAdsList() != null && productRatingResponse.getAdsList().size() > 0){
                                    showAds(context,productRatingResponse.getAdsList().get(0));
                                }
                            }

                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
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
            public void onFailure(Call<ProductRatingResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Adds an item to the cart and publishes the result to CartAddObserver. The caller's
     * CartDetailRequest is filled with the session and device fields and sent as the body.
     */
    public void makeAddProductToCart(final Context context, CartDetailRequest requestModel, String amount) {
        LoginRequest model = getLoginRequest(context);
        // Writes the session fields from the login request into the caller's CartDetailRequest, so
        // the caller's object is changed.
        requestModel.setStoreId(model.getStoreId());
        requestModel.setUserId(model.getUserId());
        requestModel.setSessionId(model.getSessionId());
        requestModel.setAppId(model.getAppId());
        requestModel.setDeviceType(model.getDeviceType());
        requestModel.setDeviceId(model.getDeviceId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // This is tracked only after the network check passes, so nothing is recorded offline.
        // amount is already a String, so amount + "" leaves it as is, except that null becomes
        // "null".
        ForterSDK.getInstance().trackAction(TrackType.ADD_TO_CART,amount +"");
        Call<CartResponse> call = APICallSingleton.apiInterface.addItemCart(requestModel);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            // In the cart callbacks the dialog is hidden on every path: each
                            // status code, the catch and onFailure.
                            Utility.showORHideDialog(false, "");
                            CartAddObserver.getSharedInstance().raiseNotification(response.body());
                            CartResponse cartResponse = response.body();

                            if(cartResponse != null){
                                if(cartResponse.getAdsList() != null && cartResponse.getAdsList().size() > 0){
                                    showAds(context,cartResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            // Hidden after the 401 branch whatever it decided, including when the
                            // body was empty and nothing was reported.
                            Utility.showORHideDialog(false, "");
                            break;
                        default:
                            Utility.showORHideDialog(false, "");
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    // Unlike the non-cart requests, an exception here is reported with a null
                    // message. The dialog is still hidden.
                    Utility.showORHideDialog(false, "");
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Removes an item from the cart and publishes the result to CartRemoveObserver. Session fields
     * are copied onto the caller's request as in makeAddProductToCart.
     */
    public void makeRemoveProductToCart(final Context context, CartDetailRequest requestModel, String amount) {
        LoginRequest model = getLoginRequest(context);
        // Copies only the store, user, session and app ids. Device type and device id stay as the
        // caller set them.
        requestModel.setStoreId(model.getStoreId());
        requestModel.setUserId(model.getUserId());
        requestModel.setSessionId(model.getSessionId());
        requestModel.setAppId(model.getAppId());
        // This is tracked before the network check, so a removal is recorded even when no request
        // is sent. If amount is null it is tracked as the text "null".
        ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART,amount +"");


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<CartResponse> call = APICallSingleton.apiInterface.removeItemCart(requestModel);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            Utility.showORHideDialog(false, "");
                            CartRemoveObserver.getSharedInstance().raiseNotification(response.body());
                            CartResponse cartResponse = response.body();

                            if(cartResponse != null){
                                if(cartResponse.getAdsList() != null && cartResponse.getAdsList().size() > 0){
                                    showAds(context,cartResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            // As in makeAddProductToCart, the dialog is hidden after any 401,
                            // whether or not an observer was notified.
                            Utility.showORHideDialog(false, "");
                            break;
                        default:
                            Utility.showORHideDialog(false, "");
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    Utility.showORHideDialog(false, "");
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Requests one page of reviews for a product. The page number and page size are passed through
     * from request unchanged.
     */
    public void makeProductReviesListRequest(final Context context, ProductReviewsListRequest request) {
        LoginRequest model = getLoginRequest(context);
        model.setpId(request.getPID());
        // Page values are copied before the network check, so they are on the model even if the
        // method then returns offline.
        model.setPageNumber(request.getPageNumber());
        model.setPageSize(request.getPageSize());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductReviewsResposeModel> call = APICallSingleton.apiInterface.getProductReviews(model);
        call.enqueue(new Callback<ProductReviewsResposeModel>() {
            @Override
            public void onResponse(Call<ProductReviewsResposeModel> call, Response<ProductReviewsResposeModel> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            ProductReviewsListObserver.getSharedInstance().raiseNotification(response.body());

                            ProductReviewsResposeModel productReviewsResposeModel = response.body();
                            if(productReviewsResposeModel != null){
                                if(productReviewsResposeModel.getAdsList() != null && productReviewsResposeModel.getAdsList().size() > 0){
                                    showAds(context,productReviewsResposeModel.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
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
            public void onFailure(Call<ProductReviewsResposeModel> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Updates the customer profile and publishes the result to CustomerProfileUpdateObserver.
     */
    public void customerProfileUpdate(final Context context, CustomerProfileUpdateRequest updateRequest) {
        // The request is sent exactly as given. This method adds no fields from getLoginRequest.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<CustomerProfileUpdateResponse> call = APICallSingleton.apiInterface.customerProfileUpdate(updateRequest);
        call.enqueue(new Callback<CustomerProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileUpdateResponse> call, Response<CustomerProfileUpdateResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            CustomerProfileUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            CustomerProfileUpdateResponse customerProfileUpdateResponse = response.body();

                            if(customerProfileUpdateResponse != null){
                                if(customerProfileUpdateResponse.getAdsList() != null && customerProfileUpdateResponse.getAdsList().size() > 0){
                                    showAds(context,customerProfileUpdateResponse.getAdsList().get(0));
                                }
                            }
                            break;
                         case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                            }else {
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
            public void onFailure(Call<CustomerProfileUpdateResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches rewards challenges for the current session and publishes them to
     * RewardsChallengesObserver.
     */
    public void makeRewardsChallengesRequest(final Context context) {

        // The network check runs before getLoginRequest, so nothing is built when there is no
        // network.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        // Built only after the network check passes, unlike the earlier methods, which build the
        // model first.
        LoginRequest model = getLoginRequest(context);
        Call<RewardsChallengesResponse> call = APICallSingleton.apiInterface.getRewardsChallenges(model);
        call.enqueue(new Callback<RewardsChallengesResponse>() {
            @Override
            public void onResponse(Call<RewardsChallengesResponse> call, Response<RewardsChallengesResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            RewardsChallengesObserver.getSharedInstance().raiseNotification(response.body());
                            RewardsChallengesResponse rewardsChallengesResponse = response.body();
                            if(rewardsChallengesResponse != null){
                                if(rewardsChallengesResponse.getAdsList() != null && rewardsChallengesResponse.getAdsList().size() > 0){
                                    showAds(context,rewardsChallengesResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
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
            public void onFailure(Call<RewardsChallengesResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches referral info for the current session and publishes it to GetReferralCodeObserver.
     */
    public void getRefferaalCodeDetails(final Context context) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // Same order as makeRewardsChallengesRequest: check the network first, then build the
        // login request.
        LoginRequest model = getLoginRequest(context);
        Call<GetReferralResponse> call = APICallSingleton.apiInterface.getReferralInfo(model);
        call.enqueue(new Callback<GetReferralResponse>() {
            @Override
            public void onResponse(Call<GetReferralResponse> call, Response<GetReferralResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            // As elsewhere, the observer can receive a null body. Ads are shown
                            // only when the body and its ads list are non-empty.
                            GetReferralCodeObserver.getSharedInstance().raiseNotification(response.body());
                            GetReferralResponse getReferralResponse = response.body();

                            if(getReferralResponse != null){
                                if(getReferralResponse.getAdsList() != null && getReferralResponse.getAdsList().size() > 0){
                                    showAds(context,getReferralResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String string = response.errorBody().string();
                            if (!TextUtils.isEmpty(string)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE){
                                        raiseSessionExporyOberser();
                                    }else {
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
                    // Exceptions here carry the "Server internal exception" text, unlike the cart
                    // requests, which send null.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<GetReferralResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

}
