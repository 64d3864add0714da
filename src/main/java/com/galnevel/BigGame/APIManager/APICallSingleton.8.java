package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galnevel.BigGame.APIManager.RetrofitConfig.APIClient;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Application.DBottlecapp;
import com.galnevel.BigGame.Home.InAppAd;
import com.galnevel.BigGame.Models.LoginModel;
import com.galnevel.BigGame.Observers.AppReviewObserver;
import com.galnevel.BigGame.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.ForgotPasswordObserver;
import com.galnevel.BigGame.Observers.GcpkeyObserver;
import com.galnevel.BigGame.Observers.ImHereResponseObserver;
import com.galnevel.BigGame.Observers.InviteObserver;
import com.galnevel.BigGame.Observers.LogoutObserver;
import com.galnevel.BigGame.Observers.RemoveUserObserver;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.Observers.SuggestedAddressListObserver;
import com.galnevel.BigGame.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.BigGame.Pojo.Request.Cart.AddressSugessionRequest;
import com.galnevel.BigGame.Pojo.Request.ForgotPassword.ForgotPasswordRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.CurbsideReadyRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.BigGame.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.RemoveUser.RemoveUserRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.TrackSpecsRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.BigGame.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.BigGame.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LogoutResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.ListAddress;
import com.galnevel.BigGame.Pojo.Response.RemoveUserResponse.RemoveUserResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecApiKeyResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.TrackSpecsResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.LoginService;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request method follows the same pattern. It copies session fields from getLoginRequest into
 * a request, returns early when Utility.isNetworkAvailable is false, then enqueues the call.
 * Results arrive only through the observer singletons, never as return values. Each method decides
 * separately how a 401 is treated.
 */
public class APICallSingleton {

    /**
     * Static, so every instance and the static methods share one interface.
     */
    private static APIInterface apiInterface;

    public void makeCurbsideReadyOrderRequest(final Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        CurbsideReadyRequest req = new CurbsideReadyRequest();

        req.setStoreId(loginRequest.getStoreId());
        req.setUserId(loginRequest.getUserId());
        req.setSessionId(loginRequest.getSessionId());
        req.setAppId(loginRequest.getAppId());
        req.setDeviceId(loginRequest.getDeviceId());
        req.setDeviceType(loginRequest.getDeviceType());

        // The request is built before the connectivity check. When offline, the method returns
        // without notifying any observer, so a screen waiting on an observer gets no callback.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<CurbsideReadyOrdersResponse> curbsideReadyOrdersResponseCall = apiInterface.getCurdsideReadyOrders(req);
        curbsideReadyOrdersResponseCall.enqueue(new Callback<CurbsideReadyOrdersResponse>() {
            @Override
            public void onResponse(Call<CurbsideReadyOrdersResponse> call, Response<CurbsideReadyOrdersResponse> response) {
                // The dialog is hidden on any HTTP response before the code is checked. onFailure
                // only notifies ErrorObserver.
                Utility.showORHideDialog(false,"");
                try {
                    // 200 forwards the body, and 401 is dropped with no notification. Every other
                    // code, and any exception thrown by the body or by an observer, raises
                    // ErrorObserver with a null payload.
                    switch (response.code()) {
                        case 200:
                            CurbsideReadyOrdersObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<CurbsideReadyOrdersResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeSpecsApiKeyRequest(final Context context){

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<SpecApiKeyResponse> specApiKeyResponseCall = apiInterface.getSpecsKey();
        specApiKeyResponseCall.enqueue(new Callback<SpecApiKeyResponse>() {
            @Override
            public void onResponse(Call<SpecApiKeyResponse> call, Response<SpecApiKeyResponse> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case 200:
                            // A null body on 200 throws here and reaches the catch, so no key is
                            // saved and ErrorObserver gets null.
                            SharedPrefencesSingleton.getInstance(context).saveSpecsKey(response.body().getsToken());
                            break;
                        case 401:
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<SpecApiKeyResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }


    public void makeImhereReuestCall(final Context context, final ImhereRequest requestObj, final Boolean isImhereVehicle) {

        LoginRequest loginRequest = getLoginRequest(context);

        // The caller's request object is modified in place. Its session and device fields are
        // overwritten with the stored login values.
        requestObj.setStoreId(loginRequest.getStoreId());
        requestObj.setUserId(loginRequest.getUserId());
        requestObj.setSessionId(loginRequest.getSessionId());
        requestObj.setAppId(loginRequest.getAppId());
        requestObj.setDeviceId(loginRequest.getDeviceId());
        requestObj.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // The response is typed as ImhereRequest, so the success body is delivered to
        // ImHereResponseObserver as that same type.
        Call<ImhereRequest> imhereREsponseCall = apiInterface.requestImhere(requestObj);
        imhereREsponseCall.enqueue(new Callback<ImhereRequest>() {
            @Override
            public void onResponse(Call<ImhereRequest> call, Response<ImhereRequest> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case 200:
                            ImHereResponseObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<ImhereRequest> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeUserRemovalRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        RemoveUserRequest removeUserRequest = new RemoveUserRequest();
        removeUserRequest.setStoreId(loginRequest.getStoreId());
        removeUserRequest.setUserId(loginRequest.getUserId());
        removeUserRequest.setSessionId(loginRequest.getSessionId());
        removeUserRequest.setAppId(loginRequest.getAppId());
        // The email comes from stored preferences, not from the login request. Device id and type
        // are not set on this request.
        removeUserRequest.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<RemoveUserResponse> removeUserResponseCall = apiInterface.removeUser(removeUserRequest);
        removeUserResponseCall.enqueue(new Callback<RemoveUserResponse>() {
            @Override
            public void onResponse(Call<RemoveUserResponse> call, Response<RemoveUserResponse> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case 200:
                            RemoveUserObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<RemoveUserResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });


    }

    public void makeAppReview(final Context context, AppReviewRequest appReviewRequest){
        LoginRequest loginRequest = getLoginRequest(context);
        appReviewRequest.setStoreId(loginRequest.getStoreId());
        appReviewRequest.setUserId(loginRequest.getUserId());
        appReviewRequest.setSessionId(loginRequest.getSessionId());
        appReviewRequest.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<AppReviewRequest> addressCall = apiInterface.makeAppReview(appReviewRequest);
        addressCall.enqueue(new Callback<AppReviewRequest>() {
            @Override
            public void onResponse(Call<AppReviewRequest> call, Response<AppReviewRequest> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case 200:
                            AppReviewObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // On 401 the error body is parsed into the same AppReviewRequest type and
                        // delivered on AppReviewObserver. Listeners see one type for both
                        // outcomes. An IOException while reading the body sends the string "Server
                        // internal exception". Any other exception, such as a null errorBody,
                        // falls to the outer catch and sends null.
                        case 401:
                            //트라이캐치로 점처리
                            try {
                                Gson gson = new Gson();
                                AppReviewRequest errorResponse = gson.fromJson(response.errorBody().string(), AppReviewRequest.class);
                                AppReviewObserver.getSharedInstance().raiseNotification(errorResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }


            }

            @Override
            public void onFailure(Call<AppReviewRequest> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * The email is taken from the argument, and no store id is set. There is no dialog hide in
     * this method's callback.
     */
    public void makeForgotPassword(final Context context, String email){

        LoginRequest loginRequest = getLoginRequest(context);
        ForgotPasswordRequest req = new ForgotPasswordRequest();

        req.setUserId(loginRequest.getUserId());
        req.setSessionId(loginRequest.getSessionId());
        req.setAppId(loginRequest.getAppId());
        req.setDeviceId(loginRequest.getDeviceId());
        req.setDeviceType(loginRequest.getDeviceType());
        req.setEmailId(email);

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ForgotPasswordResponse> forgotPasswordResponseCall = apiInterface.getUserForgotPassword(req);
        forgotPasswordResponseCall.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            ForgotPasswordObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // Same as the 401 handling in makeAppReview. A 401 body is parsed as
                        // ForgotPasswordResponse and delivered to ForgotPasswordObserver like a
                        // success.
                        case 401:
                            //트라이캐치로 점처리
                            try {
                                Gson gson = new Gson();
                                ForgotPasswordResponse errorResponse = gson.fromJson(response.errorBody().string(), ForgotPasswordResponse.class);
                                ForgotPasswordObserver.getSharedInstance().raiseNotification(errorResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    public void makeLogout(final Context context){

        // The request is built before Utility.logout runs, so it reflects the stored values from
        // before that call. There is no network check here. The call is always enqueued, and being
        // offline reaches onFailure and ErrorObserver.
        LoginRequest loginRequest = getLoginRequest(context);
        Utility.logout(context);

        Call<LogoutResponse> forgotPasswordResponseCall = apiInterface.getUserLogoutPassword(loginRequest);
        forgotPasswordResponseCall.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            LogoutObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            //트라이캐치로 점처리
                            try {
                                Gson gson = new Gson();
                                // On 401 the error body is parsed as LoginResponse, not
                                // LogoutResponse, and raised on LogoutObserver. Listeners must
                                // therefore accept both types.
                                LoginResponse errorResponse = gson.fromJson(response.errorBody().string(), LoginResponse.class);
                                LogoutObserver.getSharedInstance().raiseNotification(errorResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    public void makeUserInvite(final Context context, UserInviteRequest userInviteRequest){

        LoginRequest loginRequest = getLoginRequest(context);
        userInviteRequest.setStoreId(loginRequest.getStoreId());
        userInviteRequest.setUserId(loginRequest.getUserId());
        userInviteRequest.setSessionId(loginRequest.getSessionId());
        // The app id is unboxed here. A null id throws before the network check, on the caller's
        // thread, and no observer is notified.
        userInviteRequest.setAppId(loginRequest.getAppId().intValue());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<UserInviteResponse> inviteResponseCall = apiInterface.getUserInviteDetail(userInviteRequest);
        inviteResponseCall.enqueue(new Callback<UserInviteResponse>() {
            @Override
            public void onResponse(Call<UserInviteResponse> call, Response<UserInviteResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            InviteObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // Within 401 handling, an empty error body raises nothing. Only an
                        // ErrorDetail equal to "Invalid Session." (period included, case ignored)
                        // counts as an expired session. The first such 401 while
                        // AppConstants.SERVICE is false only sets the flag to true and notifies no
                        // one. Later ones trigger the session expiry flow. A null ErrorDetail
                        // throws inside equalsIgnoreCase and ends in the outer catch.
                        case 401:
                            Gson gson = new Gson();
                            String errorString = response.errorBody().string();
                            if(!TextUtils.isEmpty(errorString)) {
                                ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){

                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                }else{
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }

            }

            @Override
            public void onFailure(Call<UserInviteResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });



    }

    /**
     * The pattern puts day before month and uses 12-hour "hh" with no AM/PM marker. For example,
     * the 3rd of February at 14:05 formats as the year followed by "0302" and then "0205". That is
     * identical to 02:05 the same day. Default locale and time zone apply.
     */
    private String returnTimeStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyddMMhhmm");
        String currentDateandTime = sdf.format(new Date());
        return currentDateandTime;
    }



    /**
     * Static, and depends only on the shared static interface and stored login values. The
     * callback does not hide the dialog.
     */
    public static void makeAddressSuggestionRequest(final Context context, ListAddress listAddress){

        LoginRequest loginRequest = getLoginRequest(context);
        final AddressSugessionRequest addreSuggestionRequest = new AddressSugessionRequest();

        addreSuggestionRequest.setAddress1(listAddress.getAddress1());
        addreSuggestionRequest.setAddress2(listAddress.getAddress2());
        addreSuggestionRequest.setSessionId(loginRequest.getSessionId());
        addreSuggestionRequest.setUserId(loginRequest.getUserId());
        addreSuggestionRequest.setAppId(loginRequest.getAppId());
        addreSuggestionRequest.setCity(listAddress.getCity());
        addreSuggestionRequest.setState(listAddress.getState());
        addreSuggestionRequest.setZip(listAddress.getZip());
        addreSuggestionRequest.setStoreId(loginRequest.getStoreId());


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<SuggestesAddressResponse> addreSuggestionRequestCall = apiInterface.suggestedAddressList(addreSuggestionRequest);
        addreSuggestionRequestCall.enqueue(new Callback<SuggestesAddressResponse>() {
            @Override
            public void onResponse(Call<SuggestesAddressResponse> call, Response<SuggestesAddressResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            SuggestedAddressListObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            // the error body is read but not used
                            response.errorBody().string();
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    // In this method a caught exception sends the string "Server internal
                    // exception" instead of null.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }

            }

            @Override
            public void onFailure(Call<SuggestesAddressResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void makeTrackSpecsRequestResponse(final Context context, String requestJsonString, String responseJsonString, String actionType, String userMailId, boolean isSuccess){

        final TrackSpecsRequest trackRequest = new TrackSpecsRequest();
        // App id and device type are fixed values here, not taken from the login request. Store
        // and user ids are read from preferences.
        trackRequest.setAppId(10229);
        trackRequest.setSuccess(isSuccess);
        trackRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        trackRequest.setUserEmailId(userMailId);
        trackRequest.setDeviceType("A");
        trackRequest.setRequestJson(requestJsonString);
        trackRequest.setResponseJson(responseJsonString);
        trackRequest.setActionType(actionType);
        trackRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<TrackSpecsResponse> trkSpecsResponseCall = apiInterface.trackSpecsRequestResponse(trackRequest);
        trkSpecsResponseCall.enqueue(new Callback<TrackSpecsResponse>() {

            @Override
            public void onResponse(Call<TrackSpecsResponse> call, Response<TrackSpecsResponse> response) {
                try {
                    switch (response.code()) {
                        // A successful tracking call notifies nobody.
                        case 200:
                            break;
                        // This uses the same session gate as makeUserInvite. One 401 is absorbed
                        // silently while AppConstants.SERVICE is false, and that absorption flips
                        // the flag, so the next "Invalid Session." raises session expiry.
                        case 401:
                            Gson gson = new Gson();
                            String errorString = response.errorBody().string();
                            if(!TextUtils.isEmpty(errorString)) {
                                ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){

                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                }else{
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch(Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }
            @Override
            public void onFailure(Call<TrackSpecsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    public void getGCPKeysRequest(final Context context){

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // Unlike the other requests, the login request is built only after the connectivity check.
        Call<GCPResponse> gcpResponseCall = apiInterface.getGcpKeys(getLoginRequest(context));
        gcpResponseCall.enqueue(new Callback<GCPResponse>() {
            @Override
            public void onResponse(Call<GCPResponse> call, Response<GCPResponse> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case 200:
                            // The key is stored before GcpkeyObserver fires, so listeners reading
                            // preferences see the new value. A null body throws before either step
                            // and sends "Server internal exception".
                            SharedPrefencesSingleton.getInstance(context).saveGcpKey(response.body().getGCPKey());
                            GcpkeyObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // This uses the same 401 session gate as makeUserInvite. An empty error
                        // body, or a first absorbed "Invalid Session.", leaves GcpkeyObserver and
                        // ErrorObserver both silent.
                        case 401:
                            Gson gson = new Gson();
                            String errorString = response.errorBody().string();
                            if(!TextUtils.isEmpty(errorString)) {
                                ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){

                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                }else{
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                }catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }

            }

            @Override
            public void onFailure(Call<GCPResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Each field is read from SharedPrefencesSingleton, so the model mirrors whatever is stored at
     * call time.
     */
    private static LoginModel getLoginMdel(Context context) {
        LoginModel model = new LoginModel();
        model.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());
        model.setPassword(SharedPrefencesSingleton.getInstance(context).getPassword());
        model.setLoginType(SharedPrefencesSingleton.getInstance(context).getLoginType());
        return model;
    }

    /**
     * Only Wi-Fi and mobile network types count as a connection. Any other type, or no active
     * network, returns false. The connected state of the active network is not checked, only its
     * type.
     */
    public static boolean checkConnection(Context context) {
        final ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * Outstanding calls are dispatched first, before any relogin notice goes out. The application
     * context is used, so this works from static callers with no Activity. Either branch ends with
     * the same "ReLogin" payload on SessionExpiryObserver.
     */
    private static void raiseSessionExporyOberser()
    {
        APIClient.dispatchAllCalls();
        Context context = DBottlecapp.getIntance().getContext();
        boolean isRnning = Utility.isServiceRunning(context,LoginService.class);

        if(isRnning)
        {
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
        }
        else
        {
            // When LoginService was not running, it is started here. The notice is posted on the
            // main looper 1000 ms later instead of being raised in this same call.
            Utility.loginServiceStart(context);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
                }
            },1000);

        }
    }

    /**
     * The ad activity is started before tracking. Any exception from the tracking call is
     * swallowed, so it cannot stop the ad from showing. The list travels under the extra "add",
     * and "from_api" is set to true.
     */
    private static void showAds(Context context,InAppAdsList adsList){
        Intent intent = new Intent(context, InAppAd.class);
        intent.putExtra("add",adsList);
        intent.putExtra("from_api",true);
        context.startActivity(intent);
        try {
            APICallSingleton.getInstance(context).promotionAdTrackRequest(context, adsList.getAdId(),"A","V");
        }catch (Exception e){

        }

    }
}
