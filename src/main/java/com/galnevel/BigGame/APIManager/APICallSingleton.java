package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.galnevel.BigGame.APIManager.RetrofitConfig.APIClient;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.AdsPromotions.PromtionAdrackResponse;
import com.galnevel.BigGame.Models.LoginModel;
import com.galnevel.BigGame.Observers.AbcDealsListObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FacebookObserver;
import com.galnevel.BigGame.Observers.FavoriteProductUpdateObserver;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.Observers.StoresListObserver;
import com.galnevel.BigGame.Pojo.Request.AbcDeals.AbcDealsRequest;
import com.galnevel.BigGame.Pojo.Request.Ads.PromotionAdTrackRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.SavedStaffTopPicksList;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.GetApi;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;
import com.google.gson.Gson;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICallSingleton {


    private static APICallSingleton ourInstance;
    private static APIInterface apiInterface;
    private static APIInterface apiProductSearchInterface;
    private static String DeviceId;
    private static StoreGetHomeResponse storeGetHomeResponse;
    private  static  ReciepeFiltersResponse reciepeFiltersResponse;
    private  static ProductGetListResponse productGetListResponse;
    private static ListAppMenu listAppMenu;
    private static SavedStaffTopPicksList savedStaffTopPicksList;




    /**
     * Never returns null. If the cached home response is missing, has no app menu, or has an empty
     * menu list, this sets AppConstants.SERVICE, raises the session-expiry observer and swaps in a
     * blank StoreGetHomeResponse. Every later call still sees no menu, so it raises the observer
     * again. Only a usable cache copies its BC analytics flag into LibraryAPICallSingleton.
     */
    public static StoreGetHomeResponse getStoreGetHomeResponse() {
        if(storeGetHomeResponse==null || storeGetHomeResponse.getAppMenu()==null)   {
            AppConstants.SERVICE = true;
            raiseSessionExporyOberser();
            storeGetHomeResponse = new StoreGetHomeResponse();
        }
        else {
            // An empty menu list is handled the same way as a missing menu.
            if(storeGetHomeResponse.getAppMenu().getListAppMenu().size()==0) {
                AppConstants.SERVICE = true;
                raiseSessionExporyOberser();

                storeGetHomeResponse = new StoreGetHomeResponse();

            }else {
                // Each read of a usable cache sets the library analytics flag again, so it keeps
                // following the cached response.
                LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
            }

        }
        return storeGetHomeResponse;
    }

    /**
     * The argument must be non-null, because its analytics flag is read at once. The cache and the
     * library flag always change together here.
     */
    public static void setStoreGetHomeResponse(StoreGetHomeResponse storeGetHomeResponse) {
        APICallSingleton.storeGetHomeResponse = storeGetHomeResponse;
        LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
    }

    public static SavedStaffTopPicksList getSavedStaffTopList(){
        return savedStaffTopPicksList;
    }

    /**
     * Merges into the cached holder, creating it on first use. A null argument keeps the earlier
     * value for that part. A null topPicksListResponse keeps all three titles and all three top
     * lists.
     */
    public static void setSavedStaffTopList(RealmList<Product> featuredProducts,RealmList<Product> staffList, TopPicksListResponse topPicksListResponse){

        if(savedStaffTopPicksList==null){
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        if(staffList!=null)
        savedStaffTopPicksList.setStaffList(staffList);
        if(featuredProducts!=null)
            savedStaffTopPicksList.setFeaturedList(featuredProducts);
        if(topPicksListResponse!=null) {
            savedStaffTopPicksList.setLiquorTitle(topPicksListResponse.getLiquorTitle());
            savedStaffTopPicksList.setWineTitle(topPicksListResponse.getWineTitle());
            savedStaffTopPicksList.setBeerTitle(topPicksListResponse.getBeerTitle());
            savedStaffTopPicksList.setTopBeerList(topPicksListResponse.getTopBeerListProduct());
            savedStaffTopPicksList.setTopLiquorList(topPicksListResponse.getTopLiquorListProduct());
            savedStaffTopPicksList.setTopWineList(topPicksListResponse.getTopWineListProduct());
        }


    }

    /**
     * Sets all five lists to empty rather than null, so readers can iterate without null checks.
     * The titles keep their old values. The saved sections in Realm are also replaced with an
     * empty SectionsProductsList.
     */
    public static void emptySavedStaffTopList(){

        if(savedStaffTopPicksList==null){
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        savedStaffTopPicksList.setStaffList(new RealmList<>());
        savedStaffTopPicksList.setFeaturedList(new RealmList<>());
        savedStaffTopPicksList.setTopBeerList(new RealmList<>());
        savedStaffTopPicksList.setTopLiquorList(new RealmList<>());
        savedStaffTopPicksList.setTopWineList(new RealmList<>());
            RealmUitlity.saveSections(new SectionsProductsList());
    }



    public  static  ProductGetListResponse getProductGetListResponse() {
        return productGetListResponse;
    }

    public static void setProductGetListResponse(ProductGetListResponse productGetListResponse) {
        APICallSingleton.productGetListResponse = productGetListResponse;
    }


    /**
     * Lazy and unsynchronized. The context is used only on the first call; later contexts are
     * ignored. The static request methods use apiInterface and DeviceId, which are set only by the
     * constructor. So this must run once before any of them.
     */
    public static APICallSingleton getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new APICallSingleton(context);
        }
        return ourInstance;
    }

    private APICallSingleton(Context context) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Read once per process. getLoginRequest sends it as the device token.
        DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    private APICallSingleton() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    public static void setRecipeFiltersResponse(ReciepeFiltersResponse reciepeFiltersResponse) {
        APICallSingleton.reciepeFiltersResponse = reciepeFiltersResponse;
    }

    public  static  ReciepeFiltersResponse getRecipeFiltersResponse() {return  reciepeFiltersResponse;
    }
    /**
     * The call is built before the network check, but it is only enqueued when online. When
     * offline it returns without notifying any observer. The zip is derived from the same latitude
     * and longitude sent in the request.
     */
    public static  void makeGetStoresListRequest(final Context context, String latitude, String longitude) {


        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setLatitude(latitude);
        loginRequest.setLongitude(longitude);
        loginRequest.setZip(Utility.getZipFromLatLong(latitude,longitude));
        Call<StoreListResponse> storesList = apiInterface.getStoresList(loginRequest);
        if (!Utility.isNetworkAvailable(context)) {

            return;
        }

        storesList.enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {

                try {
                    // On 200, only the first ad in the list is shown. Observers are notified even
                    // when the body is null.
                    switch (response.code()) {
                        case 200:
                            StoreListResponse responses = response.body();
                            StoreListResponse responses1 = response.body();
                            if (responses1 != null && responses1.getAdsList() != null && responses1.getAdsList().size() > 0) {
                                showAds(context, responses1.getAdsList().get(0));
                            }
                            StoresListObserver.getSharedInstance().raiseNotification(responses);
                            break;
                        // An empty 401 body notifies nobody. The "Invalid Session." match ignores
                        // case and includes the period. If SERVICE is false, the first match only
                        // sets it to true. A later match then raises session expiry.
                        case 401:
                            String authError = response.errorBody().string();
                            if (!TextUtils.isEmpty(authError)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(authError, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE)
                                    raiseSessionExporyOberser();
                                    else
                                        AppConstants.SERVICE=true;


                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                    return;
                }

            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fire-and-forget. Offline calls are dropped, and both the reply and any failure are ignored.
     * The ids are copied from the stored session via getLoginRequest.
     */
    public void promotionAdTrackRequest(final Context context, final int marketPromotionId, final String type, final String actionType) {

        if (!Utility.isNetworkAvailable(context)) {
           return;
        }

        LoginRequest loginRequest = getLoginRequest(context);
        PromotionAdTrackRequest promotionAdTrackRequest = new PromotionAdTrackRequest();
        promotionAdTrackRequest.setAppId(loginRequest.getAppId());
        promotionAdTrackRequest.setDeviceType(loginRequest.getDeviceType());
        promotionAdTrackRequest.setDeviceId(loginRequest.getDeviceId());
        promotionAdTrackRequest.setSessionId(loginRequest.getSessionId());
        promotionAdTrackRequest.setStoreId(loginRequest.getStoreId());
        promotionAdTrackRequest.setMarketPromotionId(marketPromotionId);
        promotionAdTrackRequest.setUserId(loginRequest.getUserId());
        promotionAdTrackRequest.setType(type);
        promotionAdTrackRequest.setActionType(actionType);
        Call<PromtionAdrackResponse> promtionAdrackResponseCall = apiInterface.setPromotionAdCount(promotionAdTrackRequest);
        promtionAdrackResponseCall.enqueue(new Callback<PromtionAdrackResponse>() {
            @Override
            public void onResponse(Call<PromtionAdrackResponse> call, Response<PromtionAdrackResponse> response) {

            }

            @Override
            public void onFailure(Call<PromtionAdrackResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The login type is saved before the network check, so it is stored even when the request is
     * never sent. loginModel.getLoginType() must be non-null because it is compared with
     * equalsIgnoreCase below.
     */
    public static void makeCutomerLoginRequest(final Context context, LoginModel loginModel) {

        SharedPrefencesSingleton.getInstance(context).saveLoginType(loginModel.getLoginType());
        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setUserIp(loginModel.getIPAddress());
        loginRequest.setAppVersion(AppConstants.versionName);
        loginRequest.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        loginRequest.setDeviceManufacturer(Build.MANUFACTURER);
        loginRequest.setDeviceModel(Build.MODEL);
        loginRequest.setDeviceOS("Android");
        loginRequest.setDeviceOSVersion(Build.VERSION.RELEASE);
        loginRequest.setEmailId(loginModel.getEmailId());
        loginRequest.setLoginType(loginModel.getLoginType());
        // "F" and "LT" logins both send the stored source id.
        if(loginRequest.getLoginType().equalsIgnoreCase("F")||loginRequest.getLoginType().equalsIgnoreCase("LT")) {

            loginRequest.setSourceId(SharedPrefencesSingleton.getInstance(context).getSourceId());
              }
        loginRequest.setPassword(loginModel.getPassword());
        // For "F", the password from loginModel is replaced with an empty string, and the stored
        // Facebook token is sent instead.
        if (loginRequest.getLoginType().equalsIgnoreCase("F")) {
            loginRequest.setAccessToken(SharedPrefencesSingleton.getInstance(context).getFBToken());
            loginRequest.setPassword("");
        }
        loginRequest.setTimeZone(AppConstants.USER_TIMEZONE);
        Log.e("LoginDebug", "devicetokem:" + loginRequest.getDeviceId());
        if(loginModel.getSpecdata()!=null) {
            loginRequest.setSpecdata(loginModel.getSpecdata());
        }


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        String loginAPI = GetApi.LOGIN_METHOD;

        // Runs after getLoginRequest has already copied the stored session, store and user ids
        // into the request, so the request still carries them. The data is cleared only when
        // online.
        if(loginRequest.getLoginType().equalsIgnoreCase("B"))
        {
            SharedPrefencesSingleton.getInstance(context).clearUserData();
        }
        final  Call<LoginResponse> loginResponseCall = apiInterface.customerLogInORSignup(loginAPI, loginRequest);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // On success, the top-picks cache is emptied and the loyalty number and customer
                // id are stored before observers hear of the login. A failed response other than
                // 500 notifies nobody.
                if(response.isSuccessful()){
                    APICallSingleton.emptySavedStaffTopList();
                    SharedPrefencesSingleton.getInstance(context).saveABCLoyalityNo(response.body().getAbcLoyalityNo());
                    SharedPrefencesSingleton.getInstance(context).saveABCCustId(response.body().getAbcCustomerId());

                    LoginObserver.getSharedInstance().raiseNotification(response.body());
                }
                else {
                    if (response.code() == 500) {
                        ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");

                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    /**
     * Registers a new callback on each call, and registers nothing when offline. Cancel and error
     * are ignored.
     */
    public void setFacebookLoginRequest(final Context context, final CallbackManager callbackManager ) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        Profile.getCurrentProfile();
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {

                                // A null GraphResponse means no FacebookObserver notification.
                                if (response != null) {
                                    JSONObject data = null;
                                    try {
                                        data = response.getJSONObject();
                                        LoginModel loginModel = new LoginModel();
                                        loginModel.setPassword("");
                                        loginModel.setAccessToken(loginResult.getAccessToken().getToken());
                                        loginModel.setLoginType("F");
                                        try {
                                            // The token is saved before "id" is read. A reply
                                            // without "id" still stores the token but sets no
                                            // source id.
                                            SharedPrefencesSingleton.getInstance(context).saveFBToken(loginResult.getAccessToken().getToken());
                                            SharedPrefencesSingleton.getInstance(context).saveSourceId(Long.parseLong(data.getString("id")));
                                        } catch (JSONException e) {
                                            e.printStackTrace();

                                        }
                                        try {
                                            loginModel.setUserId(Long.parseLong(data.getString("id")));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // A missing email is sent as an empty string instead of
                                        // dropping the login.
                                        try {
                                            loginModel.setEmailId(data.getString("email"));

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            loginModel.setEmailId("");

                                        }
                                        FacebookObserver.getSharedInstance().raiseNotification(loginModel);

                                    } catch (Exception ex) {

                                    }

                                }
                            }
                        });

                        Bundle parameters = new Bundle();
                        // The requested fields are the ones read above: id and email.
                        parameters.putString("fields", "id, first_name, last_name, email");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {

                    }
                }
        );

    }

    /**
     * storeGetHome lets only one home request run at a time; a call while one is pending returns
     * at once. The flag is cleared on every exit path: offline, response and failure. Otherwise
     * later calls would always be skipped.
     */
    public void makeStoreGetHomeRequest(final Context context) {

        if (!AppConstants.storeGetHome) {

            AppConstants.storeGetHome = true;
        }else{
            return;
        }
        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setFeatureProduct(true);

        loginRequest.setProductType(1);

        // Unlike the other requests, offline here reports an error so the caller is not left
        // waiting.
        if (!Utility.isNetworkAvailable(context)) {
            AppConstants.storeGetHome = false;
            ErrorObserver.getSharedInstance().raiseNotification(null);

            return;
        }

        Call<StoreGetHomeResponse> storeGetHomeResponseCall = apiInterface.getStoreHome(loginRequest);
        storeGetHomeResponseCall.enqueue(new Callback<StoreGetHomeResponse>() {
            @Override
            public void onResponse(Call<StoreGetHomeResponse> call, Response<StoreGetHomeResponse> response) {
                // Cleared before parsing, so an exception below cannot leave the guard set.
                AppConstants.storeGetHome = false;

                try {
                    switch (response.code()) {
                        case 200:


                            StoreGetHomeResponse storeGetHomeResponse = response.body();


                            if (storeGetHomeResponse != null) {

                                // The cache is updated before the steps below. If
                                // getCustomerInfo() is null and throws, the new response stays
                                // cached, but observers get "Server internal exception".
                                setStoreGetHomeResponse(storeGetHomeResponse);
                                // InStoreOnly is true only when shipping, pick-up, curbside and
                                // delivery are all off.
                                if(storeGetHomeResponse.isShipping() || storeGetHomeResponse.isPickUp() || storeGetHomeResponse.isCurbSidePickUp() || storeGetHomeResponse.isDelivery()){
                                    AppConstants.InStoreOnly = false;
                                }else{
                                    AppConstants.InStoreOnly = true;
                                }
                                SharedPrefencesSingleton.getInstance(context).saveUserName(storeGetHomeResponse.getCustomerInfo().getFirstName() + " " + storeGetHomeResponse.getCustomerInfo().getLastName());
                                RealmUitlity.saveStoreGetHomeResponse(storeGetHomeResponse);
                                // Recipe filters are requested only after a non-null home
                                // response.
                                makeReciepFiltersRequest(context);
                            }

                            // Sent even when the body is null.
                            StoreGetHomeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String authError = response.errorBody().string();

                            if (!TextUtils.isEmpty(authError)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(authError, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE)
                                        raiseSessionExporyOberser();
                                    else
                                        AppConstants.SERVICE=true;
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                    return;
                }
            }

            @Override
            public void onFailure(Call<StoreGetHomeResponse> call, Throwable t) {
                AppConstants.storeGetHome = false;
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    /**
     * The Forter tap is tracked only when adding a favorite. It is tracked before the network
     * check, so offline adds are still recorded.
     */
    public void makeFavoriteUpdateRequest(final Context context, int pid, boolean favoriteStatus) {

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setpId(pid);
        loginRequest.setFavoriteStatus(favoriteStatus);
        if(favoriteStatus){
            ForterSDK.getInstance().trackAction(
                    TrackType.TAP,
                    "ADD_TO_FAVORITES");
        }

        if (!Utility.isNetworkAvailable(context)) {
           return;
        }

        Call<FavoriteProductUpdateResponse> favoriteProductUpdateResponseCall = apiInterface.favoriteProductUpdate(loginRequest);
        favoriteProductUpdateResponseCall.enqueue(new Callback<FavoriteProductUpdateResponse>() {
            @Override
            public void onResponse(Call<FavoriteProductUpdateResponse> call, Response<FavoriteProductUpdateResponse> response) {

                try {
                    switch (response.code()) {
                        case 200:
                            // Observers are notified before the first ad is shown.
                            FavoriteProductUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            FavoriteProductUpdateResponse responses1 = response.body();
                            if (responses1 != null && responses1.getAdsList() != null && responses1.getAdsList().size() > 0) {
                                showAds(context, responses1.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            String authError = response.errorBody().string();

                            if (!TextUtils.isEmpty(authError)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(authError, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE)
                                        raiseSessionExporyOberser();
                                    else
                                        AppConstants.SERVICE=true;
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
                // The dialog is hidden after every response and every failure, including parse
                // errors.
                Utility.showORHideDialog(false, "");
            }

            @Override
            public void onFailure(Call<FavoriteProductUpdateResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Base request shared by every call. The app id is fixed and the device type is "A". The
     * device-token field carries the ANDROID_ID read in the constructor, and the device-id field
     * carries the token stored in preferences. Session, store and user come from preferences at
     * call time.
     */
    private static LoginRequest getLoginRequest(Context context) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAppId(10229);
        loginRequest.setSessionId(SharedPrefencesSingleton.getInstance(context).getSessionId());
        loginRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        loginRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());
        loginRequest.setDeviceType("A");
        loginRequest.setDeviceToken(DeviceId);
        loginRequest.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        return loginRequest;
    }

    /**
     * Copies only the session and device fields, with no location or product data. Offline calls
     * return without notifying anyone.
     */
    public static void makeGetAbcDealsList(final Context context) {


        LoginRequest loginRequest = getLoginRequest(context);
        AbcDealsRequest abcDealsRequest = new AbcDealsRequest();

        abcDealsRequest.setAppId(loginRequest.getAppId());

        abcDealsRequest.setDeviceId(loginRequest.getDeviceId());
        abcDealsRequest.setDeviceType(loginRequest.getDeviceType());
        abcDealsRequest.setSessionId(loginRequest.getSessionId());
        abcDealsRequest.setStoreId(loginRequest.getStoreId());
        abcDealsRequest.setUserId(loginRequest.getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final Call<ABcTypeDealsResponse> abcTypeDealsResponseCall = apiInterface.getAbcDeals(abcDealsRequest);
        abcTypeDealsResponseCall.enqueue(new Callback<ABcTypeDealsResponse>() {
            @Override
            public void onResponse(Call<ABcTypeDealsResponse> call, Response<ABcTypeDealsResponse> response) {


                try {
                    switch (response.code()) {
                        case 200:

                            AbcDealsListObserver.getSharedInstance().raiseNotification(response.body());

                            break;
                        case 401:
                            String authError = response.errorBody().string();

                            if (!TextUtils.isEmpty(authError)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(authError, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE)
                                        raiseSessionExporyOberser();
                                    else
                                        AppConstants.SERVICE=true;
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                    return;
                }
            }

            @Override
            public void onFailure(Call<ABcTypeDealsResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });

    }

}
