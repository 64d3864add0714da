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
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.AddOnProductsObserver;
import com.galnevel.BigGame.Observers.AddStatusChangeObserver;
import com.galnevel.BigGame.Observers.AddStatusObserver;
import com.galnevel.BigGame.Observers.CateogoryPopUpObserver;
import com.galnevel.BigGame.Observers.CouponObserver;
import com.galnevel.BigGame.Observers.DownloadImageObserver;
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
import com.galnevel.BigGame.Pojo.Request.Notification.NotificationTrackRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.BigGame.Pojo.Response.Ads.AdsResponse;
import com.galnevel.BigGame.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationsListResponse;
import java.io.IOException;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.CustomerProfileUpdateObserver;
import com.galnevel.BigGame.Observers.ProductDetailObserver;
import com.galnevel.BigGame.Observers.ProductReviewsListObserver;
import com.galnevel.BigGame.Observers.ProfileGetDetailObserver;
import com.galnevel.BigGame.Observers.RatingGivenObserver;
import com.galnevel.BigGame.Observers.Rewards.GetReferralCodeObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsChallengesObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Customer.CustomerProfileUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import javax.net.ssl.HttpsURLConnection;
import com.galnevel.BigGame.Observers.AbcLoyalityCreateObserver;
import com.galnevel.BigGame.Observers.AbcLoyalityDetailsObserver;
import com.galnevel.BigGame.Observers.AbcLoyalityFindObserver;
import com.galnevel.BigGame.Observers.AbcLoyalitySkipObserver;
import com.galnevel.BigGame.Observers.PartyPannerTypesObserver;
import com.galnevel.BigGame.Observers.PartyPlannerObserver;
import com.galnevel.BigGame.Observers.RecipeLikeObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsFeedsObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsHistoryObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.BigGame.Observers.StoreCreditObserver;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerItemList;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.BigGame.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import java.util.Collections;
import java.util.Comparator;
import com.galnevel.BigGame.Observers.AddressListObserver;
import com.galnevel.BigGame.Observers.AddressObserver;
import com.galnevel.BigGame.Observers.CartPriceCheckObserver;
import com.galnevel.BigGame.Observers.CartUpdateObserver;
import com.galnevel.BigGame.Observers.EventObserver;
import com.galnevel.BigGame.Observers.RewardDashboardObserver;
import com.galnevel.BigGame.Observers.Rewards.EnterReferralCodeObServer;
import com.galnevel.BigGame.Observers.Rewards.InsertRewardRedemtionObserver;
import com.galnevel.BigGame.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.BigGame.Observers.Rewards.UserRewardsObserver;
import com.galnevel.BigGame.Pojo.Request.Event.EventRequest;
import com.galnevel.BigGame.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.BigGame.Pojo.Response.Event.EventResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Observers.CardTransactionSetupObserver;
import com.galnevel.BigGame.Observers.CartDetailObserver;
import com.galnevel.BigGame.Observers.DeletePaymentCardObserver;
import com.galnevel.BigGame.Observers.InsertOrderObserver;
import com.galnevel.BigGame.Observers.OrderCancleObserver;
import com.galnevel.BigGame.Observers.OrderReorderObserver;
import com.galnevel.BigGame.Observers.OrdersListObserver;
import com.galnevel.BigGame.Observers.PaymentMethodsObserver;
import com.galnevel.BigGame.Observers.StoreInfoObserver;
import com.galnevel.BigGame.Observers.UploadPicObserver;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.UploadPicResponse;
import com.galnevel.BigGame.Pojo.Response.StoreInfo.StoreInfoResponse;
import okhttp3.MultipartBody;
import com.galnevel.BigGame.Observers.FeatureRecipesObserver;
import com.galnevel.BigGame.Observers.InviteFriendsObserver;
import com.galnevel.BigGame.Observers.LoyalityObserver;
import com.galnevel.BigGame.Observers.LoyalityUpdateObserver;
import com.galnevel.BigGame.Observers.PaymentInsertObserver;
import com.galnevel.BigGame.Observers.ReceipeDetailObserver;
import com.galnevel.BigGame.Observers.ReceipeObserver;
import com.galnevel.BigGame.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.BigGame.Observers.ReportAbuseObserver;
import com.galnevel.BigGame.Pojo.Request.Invite.InviteRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeFiltersReques;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.BigGame.Pojo.Response.Invite.InviteResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeResponse;
import java.util.List;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import com.galnevel.BigGame.Application.DBottlecapp;
import com.galnevel.BigGame.Home.InAppAd;
import com.galnevel.BigGame.Observers.AppReviewObserver;
import com.galnevel.BigGame.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.BigGame.Observers.ForgotPasswordObserver;
import com.galnevel.BigGame.Observers.GcpkeyObserver;
import com.galnevel.BigGame.Observers.ImHereResponseObserver;
import com.galnevel.BigGame.Observers.InviteObserver;
import com.galnevel.BigGame.Observers.LogoutObserver;
import com.galnevel.BigGame.Observers.RemoveUserObserver;
import com.galnevel.BigGame.Observers.SuggestedAddressListObserver;
import com.galnevel.BigGame.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.BigGame.Pojo.Request.Cart.AddressSugessionRequest;
import com.galnevel.BigGame.Pojo.Request.ForgotPassword.ForgotPasswordRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.CurbsideReadyRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.BigGame.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.BigGame.Pojo.Request.RemoveUser.RemoveUserRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.TrackSpecsRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.BigGame.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.BigGame.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.BigGame.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LogoutResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.ListAddress;
import com.galnevel.BigGame.Pojo.Response.RemoveUserResponse.RemoveUserResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecApiKeyResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.TrackSpecsResponse;
import com.galnevel.BigGame.Utility.LoginService;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All fields are static, so every caller, static or instance, shares one APIInterface, one device
 * id and the same cached responses. The single instance exists mainly so that the instance request
 * methods have an object to be called on.
 */
public class APICallSingleton {

    /**
     * Created lazily by getInstance. Building it also assigns the static apiInterface, so it holds
     * no state of its own.
     */
    private static APICallSingleton ourInstance;
    /**
     * Assigned only inside the constructors. The static request methods read it directly, so they
     * depend on getInstance having been called at least once beforehand; until then the field is
     * null.
     */
    private static APIInterface apiInterface;
    private static APIInterface apiProductSearchInterface;
    /**
     * Holds the ANDROID_ID read in the Context constructor. getLoginRequest copies it into the
     * request's deviceToken field, while the request's deviceId field gets the push token stored
     * in preferences.
     */
    private static String DeviceId;
    /**
     * Cache of the last store-home payload. makeStoreGetHomeRequest fills it through
     * setStoreGetHomeResponse. getStoreGetHomeResponse replaces it with an empty object whenever
     * it is missing or has no menu entries.
     */
    private static StoreGetHomeResponse storeGetHomeResponse;
    /**
     * Filled by the 200 branch of makeReciepFiltersRequest, which writes the field directly
     * without notifying any observer, or by setRecipeFiltersResponse. It stays null until one of
     * those runs.
     */
    private  static  ReciepeFiltersResponse reciepeFiltersResponse;
    /**
     * Set only through setProductGetListResponse. None of the request methods in this class write
     * to it, so it holds whatever a caller last stored.
     */
    private  static ProductGetListResponse productGetListResponse;
    private static ListAppMenu listAppMenu;
    /**
     * Created on the first call to setSavedStaffTopList or emptySavedStaffTopList, so
     * getSavedStaffTopList returns null before either has run.
     */
    private static SavedStaffTopPicksList savedStaffTopPicksList;

    /**
     * Never returns null. Both the missing-cache case and the empty-menu case replace the field
     * with a fresh StoreGetHomeResponse before it is returned. Example: after the cached menu list
     * has emptied, the method starts the relogin path, stores a new empty response and returns it.
     * A usable cache is returned unchanged, after its analytics flag has been copied to the
     * library.
     */
    public static StoreGetHomeResponse getStoreGetHomeResponse() {
        // A missing cache and a cache whose app menu is null are both treated as an unusable home
        // state. SERVICE is switched on so that later "Invalid Session." 401s in the callbacks
        // raise the relogin notice at once, instead of only flipping the flag on their first
        // occurrence.
        if(storeGetHomeResponse==null || storeGetHomeResponse.getAppMenu()==null)   {
            AppConstants.SERVICE = true;
            // Starts the relogin path: outstanding calls are dispatched and a "ReLogin" notice
            // goes out. That notice is immediate if LoginService is already running, and comes
            // about a second later otherwise.
            raiseSessionExporyOberser();
            // The empty object lets callers keep calling getters without a null check. Its app
            // menu is still unset, though, so the next call here takes this same branch again.
            storeGetHomeResponse = new StoreGetHomeResponse();
        }
        else {
            // A menu that exists but holds zero entries gets the same treatment as a missing one:
            // SERVICE on, relogin raised, cache replaced with an empty response.
            if(storeGetHomeResponse.getAppMenu().getListAppMenu().size()==0) {
                AppConstants.SERVICE = true;
                raiseSessionExporyOberser();

                storeGetHomeResponse = new StoreGetHomeResponse();

            }else {
                // Only a cache that passed both checks syncs the library's analytics switch, so an
                // unusable response never changes that switch.
                LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
            }

        }
        return storeGetHomeResponse;
    }

    /**
     * Stores the response first, then pushes its analytics flag to LibraryAPICallSingleton. A null
     * argument is still stored, but the second line then throws a NullPointerException.
     * makeStoreGetHomeRequest calls this only after a null check on the body.
     */
    public static void setStoreGetHomeResponse(StoreGetHomeResponse storeGetHomeResponse) {
        APICallSingleton.storeGetHomeResponse = storeGetHomeResponse;
        LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
    }

    /**
     * May return null if neither setSavedStaffTopList nor emptySavedStaffTopList has run yet.
     */
    public static SavedStaffTopPicksList getSavedStaffTopList(){
        return savedStaffTopPicksList;
    }

    /**
     * Merges into the cached object rather than replacing it. Each null argument leaves its
     * earlier values in place. Example: featured list given, staff list null, top-picks response
     * null — only the featured list changes, and the staff list and the six title/list fields from
     * the previous call remain.
     */
    public static void setSavedStaffTopList(RealmList<Product> featuredProducts,RealmList<Product> staffList, TopPicksListResponse topPicksListResponse){

        if(savedStaffTopPicksList==null){
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        if(staffList!=null)
        savedStaffTopPicksList.setStaffList(staffList);
        if(featuredProducts!=null)
            savedStaffTopPicksList.setFeaturedList(featuredProducts);
        // A top-picks response updates the three titles and the three category lists together; the
        // liquor, wine and beer parts are never set separately here.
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
     * Resets all five product lists to new empty RealmLists but leaves the three titles as they
     * were. It also saves an empty SectionsProductsList through RealmUitlity, so the stored
     * sections are cleared along with the in-memory lists. A successful login calls this.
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
            // Persists an empty sections object. Anything that reloads sections from Realm after
            // this finds none until a new set is saved.
            RealmUitlity.saveSections(new SectionsProductsList());
    }

    /**
     * Returns whatever setProductGetListResponse last stored, or null.
     */
    public  static  ProductGetListResponse getProductGetListResponse() {
        return productGetListResponse;
    }

    public static void setProductGetListResponse(ProductGetListResponse productGetListResponse) {
        APICallSingleton.productGetListResponse = productGetListResponse;
    }

    /**
     * Only the first call builds the object, and later calls ignore the context they pass. The
     * first caller's context is used to read ANDROID_ID. Because the constructor also creates the
     * static apiInterface, this must run before any static request method such as
     * makeGetStoresListRequest.
     */
    public static APICallSingleton getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new APICallSingleton(context);
        }
        return ourInstance;
    }

    private APICallSingleton(Context context) {
        // Creates the Retrofit service from APIClient's shared client. Both the instance and
        // static request methods use this one field.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Reads ANDROID_ID through the given context's content resolver. It is done once here, and
        // getLoginRequest reuses it for each request afterwards.
        DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds the service without reading ANDROID_ID, so DeviceId keeps its previous value, null if
     * nothing set it.
     */
    private APICallSingleton() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    /**
     * Lets callers seed or replace the cached filters. makeReciepFiltersRequest overwrites the
     * same field on its next 200.
     */
    public static void setRecipeFiltersResponse(ReciepeFiltersResponse reciepeFiltersResponse) {
        APICallSingleton.reciepeFiltersResponse = reciepeFiltersResponse;
    }

    public  static  ReciepeFiltersResponse getRecipeFiltersResponse() {return  reciepeFiltersResponse;
    }
    /**
     * Static, so it uses the shared apiInterface and needs getInstance to have run earlier. The
     * coordinates are sent as given, and the zip is derived from the same two strings. The Call is
     * created before the offline check, but enqueue is never reached when offline, so nothing is
     * sent and no observer is told.
     */
    public static  void makeGetStoresListRequest(final Context context, String latitude, String longitude) {

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setLatitude(latitude);
        loginRequest.setLongitude(longitude);
        // Derives the zip from the latitude and longitude strings themselves, so the server
        // receives the coordinates and a zip computed from them, not one typed by the user.
        loginRequest.setZip(Utility.getZipFromLatLong(latitude,longitude));
        Call<StoreListResponse> storesList = apiInterface.getStoresList(loginRequest);
        if (!Utility.isNetworkAvailable(context)) {

            return;
        }

        // The call runs asynchronously. The callbacks below run later, after this method has
        // returned, and report only through observers.
        storesList.enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {

                try {
                    // Dispatch on the HTTP status. 200 delivers the body, 401 goes through the
                    // session check, and any other code becomes a generic error.
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            StoreListResponse body = response.body();
                            // Only the first ad is shown, and only when the list is non-empty.
                            // Example: a body with two ads opens the InAppAd screen once, for the
                            // first one.
                            if (body != null && body.getAdsList() != null && body.getAdsList().size() > 0) {
                                showAds(context, body.getAdsList().get(0));
                            }
                            // StoresListObserver is notified even when the body is null. The ad
                            // check above guards against null, but this line passes the body
                            // unchanged.
                            StoresListObserver.getSharedInstance().raiseNotification(body);
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            // The error body is read into a string once. An empty string skips the
                            // whole session check, so such a 401 reaches no observer.
                            String authError = response.errorBody().string();
                            if (!TextUtils.isEmpty(authError)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(authError, ErrorResponse.class);
                                // Shared rule for "Invalid Session.": if SERVICE is already true,
                                // the relogin path runs; if not, this 401 only sets it true, and a
                                // later one runs the relogin. Example: SERVICE false, first 401
                                // switches the flag and shows nothing; the next such 401 calls
                                // raiseSessionExporyOberser.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if(AppConstants.SERVICE)
                                    raiseSessionExporyOberser();
                                    else
                                        AppConstants.SERVICE=true;

                                } else {
                                    // A 401 with any other detail text is reported as a generic
                                    // error with no message.
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }

                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                } catch (Exception ex) {
                    // Catches failures from reading the error body, from Gson parsing, or a null
                    // errorDetail. All of them become a generic error rather than an exception
                    // escaping the callback.
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                    return;
                }

            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
                // Reached when the request could not complete at all, for example a connection
                // error. The caller learns of it only through ErrorObserver.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Reports ad impressions or actions back to the server. Both callbacks are empty, so success
     * and failure are ignored and no observer is notified. showAds calls this for each ad it
     * opens, passing its own type and action codes. When offline it returns before the request is
     * built.
     */
    public void promotionAdTrackRequest(final Context context, final int marketPromotionId, final String type, final String actionType) {

        if (!Utility.isNetworkAvailable(context)) {
           return;
        }

        LoginRequest loginRequest = getLoginRequest(context);
        PromotionAdTrackRequest promotionAdTrackRequest = new PromotionAdTrackRequest();
        // Every identity field is copied from the login request, so the tracking record carries
        // the same session, store, user and device values as the other requests.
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
     * Static. It saves the login type, assembles a LoginRequest from the model, stored preferences
     * and Build values, and posts it to the endpoint named by GetApi.LOGIN_METHOD. Success goes to
     * LoginObserver; among the error codes only 500 is reported.
     */
    public static void makeCutomerLoginRequest(final Context context, LoginModel loginModel) {

        // The login type is saved before the offline check, so it is stored even when no request
        // goes out.
        SharedPrefencesSingleton.getInstance(context).saveLoginType(loginModel.getLoginType());
        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setUserIp(loginModel.getIPAddress());
        // The app version and the device's manufacturer, model and OS release are sent with each
        // login, along with the configured time zone further down.
        loginRequest.setAppVersion(AppConstants.versionName);
        loginRequest.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        loginRequest.setDeviceManufacturer(Build.MANUFACTURER);
        loginRequest.setDeviceModel(Build.MODEL);
        loginRequest.setDeviceOS("Android");
        loginRequest.setDeviceOSVersion(Build.VERSION.RELEASE);
        loginRequest.setEmailId(loginModel.getEmailId());
        loginRequest.setLoginType(loginModel.getLoginType());
        // Only the "F" and "LT" login types carry the stored source id; other types send none.
        if(loginRequest.getLoginType().equalsIgnoreCase("F")||loginRequest.getLoginType().equalsIgnoreCase("LT")) {

            loginRequest.setSourceId(SharedPrefencesSingleton.getInstance(context).getSourceId());
              }
        loginRequest.setPassword(loginModel.getPassword());
        // For "F" the stored access token is attached and the password is blanked, so any password
        // in the model is ignored for that type.
        if (loginRequest.getLoginType().equalsIgnoreCase("F")) {
            loginRequest.setAccessToken(SharedPrefencesSingleton.getInstance(context).getFBToken());
            loginRequest.setPassword("");
        }
        loginRequest.setTimeZone(AppConstants.USER_TIMEZONE);
        Log.e("LoginDebug", "devicetokem:" + loginRequest.getDeviceId());
        // Spec data is attached only when the model has some; otherwise that field of the request
        // is left unset.
        if(loginModel.getSpecdata()!=null) {
            loginRequest.setSpecdata(loginModel.getSpecdata());
        }

        // The offline check comes after all the preference reads and the save above, so those side
        // effects happen whether or not a request is sent.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        String loginAPI = GetApi.LOGIN_METHOD;

        // For "B", stored user data is cleared before the call is created. getLoginRequest already
        // ran at the top, so the request still carries the session and user values read before the
        // clear.
        if(loginRequest.getLoginType().equalsIgnoreCase("B"))
        {
            SharedPrefencesSingleton.getInstance(context).clearUserData();
        }
        final  Call<LoginResponse> loginResponseCall = apiInterface.customerLogInORSignup(loginAPI, loginRequest);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // Any 2xx counts as success here, unlike most methods in this class, which accept
                // exactly 200.
                if(response.isSuccessful()){
                    // Cached staff and top-picks lists are emptied and the loyalty number and
                    // customer id are saved before LoginObserver is told. Listeners can therefore
                    // read the new loyalty values from preferences as soon as they are notified.
                    APICallSingleton.emptySavedStaffTopList();
                    SharedPrefencesSingleton.getInstance(context).saveABCLoyalityNo(response.body().getAbcLoyalityNo());
                    SharedPrefencesSingleton.getInstance(context).saveABCCustId(response.body().getAbcCustomerId());

                    LoginObserver.getSharedInstance().raiseNotification(response.body());
                }
                else {
                    // Only 500 is reported. Other non-2xx codes, 401 and 400 included, reach no
                    // observer from this callback.
                    if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                        ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");

                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A transport failure is reported with no message, unlike the 500 case, which
                // passes a text.
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    /**
     * Registers a Facebook callback on the given CallbackManager. It does not start a login; the
     * callback runs when LoginManager later delivers a result. When offline nothing is registered,
     * so a later result has no handler from this method.
     */
    public void setFacebookLoginRequest(final Context context, final CallbackManager callbackManager ) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        Profile.getCurrentProfile();
                        // After a successful login, a Graph "me" request fetches the user's id and
                        // email. That data, not the LoginResult alone, is what fills the
                        // LoginModel passed on to FacebookObserver.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {

                                // A null GraphResponse is silently dropped; no observer hears
                                // about it.
                                if (response != null) {
                                    JSONObject data = null;
                                    try {
                                        // If the response carries no JSON object, data is null.
                                        // The next data.getString then throws a
                                        // NullPointerException that the JSONException catches
                                        // below do not handle, so it reaches the outer catch and
                                        // ErrorObserver.
                                        data = response.getJSONObject();
                                        LoginModel loginModel = new LoginModel();
                                        loginModel.setPassword("");
                                        loginModel.setAccessToken(loginResult.getAccessToken().getToken());
                                        // The "F" type set here makes a later
                                        // makeCutomerLoginRequest attach the stored token and
                                        // source id and blank the password.
                                        loginModel.setLoginType("F");
                                        try {
                                            // The token is saved before the id is parsed. If "id"
                                            // is missing, the token is stored but the source id is
                                            // not.
                                            SharedPrefencesSingleton.getInstance(context).saveFBToken(loginResult.getAccessToken().getToken());
                                            // Long.parseLong throws NumberFormatException on a
                                            // non-numeric id. That is not a JSONException, so it
                                            // skips the remaining steps and lands in the outer
                                            // catch, and no FacebookObserver notice is sent.
                                            SharedPrefencesSingleton.getInstance(context).saveSourceId(Long.parseLong(data.getString("id")));
                                        } catch (JSONException e) {
                                            e.printStackTrace();

                                        }
                                        // The id is parsed a second time for the model's user id.
                                        // A missing key only prints a trace here and leaves the
                                        // user id unset.
                                        try {
                                            loginModel.setUserId(Long.parseLong(data.getString("id")));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // A missing email is allowed: the model gets an empty
                                        // string and the flow still reaches FacebookObserver.
                                        try {
                                            loginModel.setEmailId(data.getString("email"));

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            loginModel.setEmailId("");

                                        }
                                        FacebookObserver.getSharedInstance().raiseNotification(loginModel);

                                    } catch (Exception ex) {
                                        ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }

                                }
                            }
                        });

                        // Limits the Graph fields to id, names and email. The parameters are set
                        // before executeAsync, so the request is sent with them.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id, first_name, last_name, email");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    // Cancellation and Facebook errors are both ignored; neither tells any
                    // observer.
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
     * Fetches the store home data, caches it in memory and in Realm, sets the in-store-only flag
     * and saves the user name, then chains the recipe-filters request. AppConstants.storeGetHome
     * serves as an in-flight guard, so overlapping calls are dropped rather than queued.
     */
    public void makeStoreGetHomeRequest(final Context context) {

        // First call: the flag is false, so it is set true and the request proceeds. A second call
        // made while the first is still in flight finds it true and returns at once. The flag is
        // cleared when offline, at the start of any response, and on failure.
        if (!AppConstants.storeGetHome) {

            AppConstants.storeGetHome = true;
        }else{
            return;
        }
        LoginRequest loginRequest = getLoginRequest(context);
        // Asks for featured products, with product type 1, as part of the home payload.
        loginRequest.setFeatureProduct(true);

        loginRequest.setProductType(1);

        // Unlike most methods here, the offline case clears the guard and reports an error, so the
        // caller still hears back.
        if (!Utility.isNetworkAvailable(context)) {
            AppConstants.storeGetHome = false;
            ErrorObserver.getSharedInstance().raiseNotification(null);

            return;
        }

        Call<StoreGetHomeResponse> storeGetHomeResponseCall = apiInterface.getStoreHome(loginRequest);
        storeGetHomeResponseCall.enqueue(new Callback<StoreGetHomeResponse>() {
            @Override
            public void onResponse(Call<StoreGetHomeResponse> call, Response<StoreGetHomeResponse> response) {
                // Cleared before any parsing, so an exception in the handling below cannot leave
                // the guard stuck and block every later home request.
                AppConstants.storeGetHome = false;

                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:

                            StoreGetHomeResponse storeGetHomeResponse = response.body();

                            // The cache, flags, user name and Realm copy are updated only for a
                            // non-null body. The observer below is notified either way.
                            if (storeGetHomeResponse != null) {

                                // Goes through the setter so the library analytics flag is updated
                                // together with the cache.
                                setStoreGetHomeResponse(storeGetHomeResponse);
                                // The store counts as in-store-only only when none of the four
                                // fulfilment options is enabled. Example: pickup false, shipping
                                // false, curbside false, delivery true gives InStoreOnly false.
                                if(storeGetHomeResponse.isShipping() || storeGetHomeResponse.isPickUp() || storeGetHomeResponse.isCurbSidePickUp() || storeGetHomeResponse.isDelivery()){
                                    AppConstants.InStoreOnly = false;
                                }else{
                                    AppConstants.InStoreOnly = true;
                                }
                                // Saves the name as "first last" with one space between them. A
                                // null customer info throws here, which skips the Realm save, the
                                // filters request and the StoreGetHomeObserver notice, and ends
                                // with "Server internal exception".
                                SharedPrefencesSingleton.getInstance(context).saveUserName(storeGetHomeResponse.getCustomerInfo().getFirstName() + " " + storeGetHomeResponse.getCustomerInfo().getLastName());
                                RealmUitlity.saveStoreGetHomeResponse(storeGetHomeResponse);
                                // Chained so that every successful home load also refreshes the
                                // static recipe filters. That request notifies no observer on
                                // success.
                                makeReciepFiltersRequest(context);
                            }

                            // Passes the body even when it is null, so listeners must handle a
                            // missing payload themselves.
                            StoreGetHomeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
                    // Any exception above is reported with a fixed message. The guard was already
                    // cleared at the top of this callback.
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
     * Adds or removes a product from favourites. The fraud-tracking action is sent only when
     * adding, and it is sent before the offline check, so it is recorded even if the update
     * request never goes out. The progress dialog is hidden on every response or failure, but not
     * on the offline return.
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
                        case HttpsURLConnection.HTTP_OK:
                            // The observer is notified before the ad check, so listeners update
                            // ahead of any ad screen that opens.
                            FavoriteProductUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            FavoriteProductUpdateResponse body = response.body();
                            if (body != null && body.getAdsList() != null && body.getAdsList().size() > 0) {
                                showAds(context, body.getAdsList().get(0));
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
                // Placed after the try/catch so the dialog closes whichever branch ran, including
                // an exception.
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
     * Builds a fresh LoginRequest on each call, so callers may mutate it freely. Session, store
     * and user ids are read from preferences at that moment. The app id is a fixed value and the
     * device type is "A". deviceToken gets the static DeviceId (ANDROID_ID), which is null until
     * the Context constructor has run, and deviceId gets the push token from preferences.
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
     * Static. It copies the identity fields into a dedicated AbcDealsRequest, but not the device
     * token, and sends it. Results go to AbcDealsListObserver without the ad check that most other
     * methods here perform.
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
                        case HttpsURLConnection.HTTP_OK:

                            AbcDealsListObserver.getSharedInstance().raiseNotification(response.body());

                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
                    // Caught exceptions get a fixed message here, while the default branch sends
                    // null. Listeners can use that to tell a parsing problem apart from an
                    // unexpected status.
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

    /**
     * Static. It sends the plain login request for the current store and user and delivers the
     * coupons to CouponObserver, then opens the first ad if the response carries one.
     */
    public static void makeGetCouponsRequest(Context mContext) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getCoupons(loginRequest).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            CouponObserver.getSharedInstance().raiseNotification(response.body());
                            CouponResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Static. It fetches the user's ad settings and hands them to AddStatusObserver. This response
     * is not checked for ads.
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
                        case HttpsURLConnection.HTTP_OK:
                            AddStatusObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Builds its payload straight from preferences rather than through getLoginRequest, so it
     * carries only the notification, app, store and user ids, with no session or device fields.
     * Both callbacks are empty, so the tracking result is never reported.
     */
    public static void makeNotificationTrackRequest(Context mContext, int notificationId) {
        NotificationTrackRequest notificationTrackRequest = new NotificationTrackRequest();
        notificationTrackRequest.setNotificationId(notificationId);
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
     * Always asks for the first page of 20 notifications; there is no parameter for paging
     * further.
     */
    public static void makeGetNotificationRequest(Context mContext) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setPageNumber(1);
        loginRequest.setPageSize(20);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.getNotificationsList(loginRequest).enqueue(new Callback<NotificationsListResponse>() {
            @Override
            public void onResponse(Call<NotificationsListResponse> call, Response<NotificationsListResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            NotificationsListObserver.getSharedInstance().raiseNotification(response.body());
                            NotificationsListResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Sends the new show-ads choice as a boolean on the login request. The response type is the
     * same as the one used for the notification-status change, but the result goes to
     * AddStatusChangeObserver.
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

                        case HttpsURLConnection.HTTP_OK:
                            AddStatusChangeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Sends the new notification on/off choice. The result goes to
     * NotificationsChangeStatusObserver, and the first ad in it, if any, is shown.
     */
    public static void makeGetNotificationChangeRequest(Context mContext, boolean status) {

        LoginRequest loginRequest = getLoginRequest(mContext);
        loginRequest.setNotificationStatus(status);
        if (!Utility.isNetworkAvailable(mContext)) {
            return;
        }
        apiInterface.changeNotificationsStatus(loginRequest).enqueue(new Callback<NotificationChangeStatusResponse>() {
            @Override
            public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                try {
                    switch (response.code()) {

                        case HttpsURLConnection.HTTP_OK:
                            NotificationsChangeStatusObserver.getSharedInstance().raiseNotification(response.body());
                            NotificationChangeStatusResponse body = response.body();
                            if (body != null) {
                                if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                    showAds(mContext, body.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * login request. This is an instance method, so a caller needs an APICallSingleton object.
     */
    public void makeAdsGetRequest(Context mContext, int addTypeId, int categoryId, int typeId) {

        // Every identity field, including the device token, comes from one getLoginRequest call.
        // Because of that, the request must be built after the Context constructor has set
        // DeviceId.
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
                        case HttpsURLConnection.HTTP_OK:
                            // A 200 with a null body or an empty ad list notifies nobody, so
                            // listeners only ever receive an actual ad.
                            if (response.body() != null && response.body().getAdsList() != null && response.body().getAdsList().size() > 0) {
                                // The category id of the request decides which screen hears about
                                // the ad. Example: categoryId 0 goes to HomeAddObserver,
                                // categoryId 7 goes to CateogoryPopUpObserver.
                                if (addsRequest.getCategoryId() > 0) {
                                    CateogoryPopUpObserver.getSharedInstance().raiseNotification(response.body().getAdsList().get(0));
                                } else {
                                    HomeAddObserver.getSharedInstance().raiseNotification(response.body().getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        // This method raises the "ReLogin" notice directly rather
                                        // than through raiseSessionExporyOberser. No calls are
                                        // dispatched and LoginService is not started from here.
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

                } catch (Exception e) {
                    // Unlike most callbacks in this class, caught exceptions are reported with no
                    // message.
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
     * Predictive search: only the store id and the typed word are sent, with no session or user
     * fields. Results go to ProductPredictiveSearchObserver. An "Invalid Session." 401 raises
     * "ReLogin" directly, as in makeAdsGetRequest.
     */
    public void makeProductSearch(Context context, String searchWord) {
        ProductSearchRequest request = new ProductSearchRequest();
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
                        case HttpsURLConnection.HTTP_OK:
                            ProductPredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

                } catch (Exception e) {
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
     * Static. It copies every filter from the search model onto a login request, then routes the
     * reply by product type and page size, so one endpoint feeds four different listeners. The log
     * line records the requested product type.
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
        loginRequest.setProductFeatureIds(reqModel.getProductFeatureIds());
        loginRequest.setDealGroupId(reqModel.getDealGroupId());
        loginRequest.setDealDiscountGroupId(reqModel.getDealDiscountGroupId());
        // A null deal discount group id is replaced by an empty string, so the field is always
        // present in the request body.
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
                        case HttpsURLConnection.HTTP_OK:
                            // Page size 0 marks a fixed section fetch rather than a paged search.
                            // Example: type 1 → FeatureProductObserver, type 2 →
                            // StaffPicksObserver, type 4 → AddOnProductsObserver. Type 2 with page
                            // size 20 falls through to ProductSearchObserver.
                            if (loginRequest.getProductType() == 1 && reqModel.getPageSize() == 0) {
                                FeatureProductObserver.getSharedInstance().raiseNotification(response.body());
                            } else if (loginRequest.getProductType() == 2 && reqModel.getPageSize() == 0) {
                                StaffPicksObserver.getSharedInstance().raiseNotification(response.body());
                            } else if (loginRequest.getProductType() == 4 && reqModel.getPageSize() == 0) {
                                AddOnProductsObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                // Only this search branch looks at ads.
                                ProductSearchObserver.getSharedInstance().raiseNotification(response.body());

                                ProductGetListResponse body = response.body();
                                if (body != null) {
                                    if (body.getAdsList() != null && body.getAdsList().size() > 0) {
                                        // The first ad is handed to DownloadImageObserver rather
                                        // than opened through showAds, so no InAppAd screen starts
                                        // from here and no ad-tracking call is made.
                                        DownloadImageObserver.getSharedInstance().raiseNotification(body.getAdsList().get(0));
                                    }
                                }
                            }

                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // Here an "Invalid Session." goes straight to the relogin path
                                    // without checking or changing AppConstants.SERVICE.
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
     * Static. It copies the app, session, store and user ids onto the caller's own request object,
     * so that object is changed even when offline. Device fields are not set. An "Invalid
     * Session." 401 calls the relogin path without the SERVICE check.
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

        apiInterface.makeTopPicksList(request).enqueue(new Callback<TopPicksListResponse>() {
            @Override
            public void onResponse(Call<TopPicksListResponse> call, Response<TopPicksListResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            TopPicksObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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

    /**
     * Fetches the user's profile and hands it to ProfileGetDetailObserver, then shows the first ad
     * it carries, if any.
     */
    public void makeProfileGetDetailRequest(final Context context) {
        LoginRequest model = getLoginRequest(context);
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
                            ProfileGetDetailObserver.getSharedInstance().raiseNotification(response.body());
                            ProfileGetDetailResponse profileGetDetailResponse = response.body();
                            if(profileGetDetailResponse != null){
                                if(profileGetDetailResponse.getAdsList() != null && profileGetDetailResponse.getAdsList().size() > 0){
                                    showAds(context,profileGetDetailResponse.getAdsList().get(0));
                                }
                            }

                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
            public void onFailure(Call<ProfileGetDetailResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Loads one product by id. The progress dialog is hidden as soon as any response arrives,
     * before the status is examined. A 400 passes the server's error text to ErrorObserver instead
     * of the generic null.
     */
    public void makeProductDetailRequest(final Context context, int PId) {
        LoginRequest model = getLoginRequest(context);

        model.setpId(PId);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductResponseModel> call = APICallSingleton.apiInterface.getProductDetails(model);
        call.enqueue(new Callback<ProductResponseModel>() {
            @Override
            public void onResponse(Call<ProductResponseModel> call, Response<ProductResponseModel> response) {
                // Placed ahead of the switch so every response path closes the dialog, including
                // an exception inside the switch. The offline return and onFailure leave it open.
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
                        case HttpsURLConnection.HTTP_BAD_REQUEST:
                            // badRequestBody is read once, and if it is empty nothing is reported for
                            // this 400.
                            String badRequestBody = response.errorBody().string();
                            // The parsed errorDetail string is passed on as the error message.
                            // This is the only branch in this method that gives listeners server
                            // text.
                            if (!TextUtils.isEmpty(badRequestBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(badRequestBody, ErrorResponse.class);

                                Log.d("ApiSingleton", "onError 400 Response: " + badRequestBody);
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
     * Posts a new review: product id, rating and description travel on a login request. The result
     * goes to RatingGivenObserver, the same observer makeUpdateReviewByUser uses, so listeners
     * cannot tell inserts from updates by the observer alone.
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Same as insertReviewByUser plus the review id, which names the existing review being
     * changed. It uses the productUpdateReview endpoint.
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Adds an item to the cart. The identity fields are copied onto the caller's request before
     * the offline check, so that object is changed even when nothing is sent. The fraud-tracking
     * add-to-cart action is recorded only once a network is available, with the amount string as
     * its value.
     */
    public void makeAddProductToCart(final Context context, CartDetailRequest requestModel, String amount) {
        LoginRequest model = getLoginRequest(context);
        requestModel.setStoreId(model.getStoreId());
        requestModel.setUserId(model.getUserId());
        requestModel.setSessionId(model.getSessionId());
        requestModel.setAppId(model.getAppId());
        requestModel.setDeviceType(model.getDeviceType());
        requestModel.setDeviceId(model.getDeviceId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // amount + "" leaves the string unchanged; a null amount becomes the text "null".
        ForterSDK.getInstance().trackAction(TrackType.ADD_TO_CART,amount +"");
        Call<CartResponse> call = APICallSingleton.apiInterface.addItemCart(requestModel);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            // The dialog is hidden in every response branch, in the catch and in
                            // onFailure, so any way this call ends closes it.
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Removes an item from the cart. Unlike the add method, device id and type are not copied, and
     * the fraud-tracking removal is recorded before the offline check, so it is logged even when
     * no request goes out.
     */
    public void makeRemoveProductToCart(final Context context, CartDetailRequest requestModel, String amount) {
        LoginRequest model = getLoginRequest(context);
        requestModel.setStoreId(model.getStoreId());
        requestModel.setUserId(model.getUserId());
        requestModel.setSessionId(model.getSessionId());
        requestModel.setAppId(model.getAppId());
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Requests one page of reviews for a product; the page number and size come from the caller's
     * request object.
     */
    public void makeProductReviesListRequest(final Context context, ProductReviewsListRequest request) {
        LoginRequest model = getLoginRequest(context);
        model.setpId(request.getPID());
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Sends the caller's update request exactly as built; no login fields are added here. The
     * caller must fill in the session and user fields. The result goes to
     * CustomerProfileUpdateObserver.
     */
    public void customerProfileUpdate(final Context context, CustomerProfileUpdateRequest updateRequest) {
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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * The offline check comes first, so when offline no login request is even built.
     */
    public void makeRewardsChallengesRequest(final Context context) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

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
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
     * Fetches the user's referral information for GetReferralCodeObserver, then opens the first ad
     * if the response carries one.
     */
    public void getRefferaalCodeDetails(final Context context) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest model = getLoginRequest(context);
        Call<GetReferralResponse> call = APICallSingleton.apiInterface.getReferralInfo(model);
        call.enqueue(new Callback<GetReferralResponse>() {
            @Override
            public void onResponse(Call<GetReferralResponse> call, Response<GetReferralResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            GetReferralCodeObserver.getSharedInstance().raiseNotification(response.body());
                            GetReferralResponse getReferralResponse = response.body();

                            if(getReferralResponse != null){
                                if(getReferralResponse.getAdsList() != null && getReferralResponse.getAdsList().size() > 0){
                                    showAds(context,getReferralResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorBody = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBody)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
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
            public void onFailure(Call<GetReferralResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

	/**
	 * Login fields are copied onto the caller's request before the network check, so the request
	 * is changed even when offline and nothing is sent. When offline the method returns with no
	 * observer notified, as most methods here do.
	 */
	public void makeRewardsFeedsRequest(final Context context, final RewardsFeedsRequest rewardsRequest) {
		LoginRequest loginRequest = getLoginRequest(context);
		rewardsRequest.setStoreId(loginRequest.getStoreId());
		rewardsRequest.setUserId(loginRequest.getUserId());
		rewardsRequest.setSessionId(loginRequest.getSessionId());
		rewardsRequest.setAppId(loginRequest.getAppId());
		rewardsRequest.setDeviceId(loginRequest.getDeviceId());
		rewardsRequest.setDeviceType(loginRequest.getDeviceType());
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		apiInterface.getRewardsFeeds(rewardsRequest).enqueue(new Callback<RewardsFeedsResponse>() {
			@Override
			public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							RewardsFeedsObserver.getSharedInstance().raiseNotification(response.body());
							// The body is read again after notifying, so the ad screen opens after
							// listeners have already received the response.
							RewardsFeedsResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Sends to the same getRewardsFeeds endpoint as makeRewardsFeedsRequest. Only the observer
	 * differs, so listeners tell feed from history by which observer they are registered with.
	 * Here the offline check comes before the caller's request is changed.
	 */
	public void makeRewardsHistoryRequest(final Context context, final RewardsFeedsRequest rewardsRequest) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		rewardsRequest.setStoreId(loginRequest.getStoreId());
		rewardsRequest.setUserId(loginRequest.getUserId());
		rewardsRequest.setSessionId(loginRequest.getSessionId());
		rewardsRequest.setAppId(loginRequest.getAppId());
		rewardsRequest.setDeviceId(loginRequest.getDeviceId());
		rewardsRequest.setDeviceType(loginRequest.getDeviceType());
		apiInterface.getRewardsFeeds(rewardsRequest).enqueue(new Callback<RewardsFeedsResponse>() {
			@Override
			public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							RewardsHistoryObserver.getSharedInstance().raiseNotification(response.body());
							RewardsFeedsResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Sends a plain login request for the leaderboard. The 200 branch notifies
	 * RewardsLeaderBoardObserver and then shows the first ad, if any.
	 */
	public void makeRewardsLeaderBoardRequest(final Context context) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest rewardsRequest = getLoginRequest(context);
		apiInterface.getRewardsLeaderBoard(rewardsRequest).enqueue(new Callback<RewardsLeaderBoardResponse>() {
			@Override
			public void onResponse(Call<RewardsLeaderBoardResponse> call, Response<RewardsLeaderBoardResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							RewardsLeaderBoardObserver.getSharedInstance().raiseNotification(response.body());
							RewardsLeaderBoardResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsLeaderBoardResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Sends whether store credit is to be applied to the given cart. The reply is parsed as a
	 * LoginRequest, whose ads list is checked like any other response.
	 */
	public void makeStoreCreditUtilizeRequest(final Context context, Boolean storeCreditUtilize, Integer cartId) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		loginRequest.setStoreCreditUtilize(storeCreditUtilize);
		loginRequest.setCartId(cartId);
		// The response type is LoginRequest itself, so StoreCreditObserver listeners receive that
		// class.
		apiInterface.getStoreCreditUtilize(loginRequest).enqueue(new Callback<LoginRequest>() {
			@Override
			public void onResponse(Call<LoginRequest> call, Response<LoginRequest> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							StoreCreditObserver.getSharedInstance().raiseNotification(response.body());
							LoginRequest responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<LoginRequest> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Copies identity fields onto the caller's request, with the device type written literally as
	 * "A", the same value getLoginRequest uses. The 200 branch only notifies
	 * AbcLoyalityDetailsObserver; no ad check follows.
	 */
	public void makeAbcLoyalityDetailsRequest(final Context context, final AbcLoyalityDetailRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.abcLoyalityDetails(request).enqueue(new Callback<AbcLoyalityDetailsResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityDetailsResponse> call, Response<AbcLoyalityDetailsResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							AbcLoyalityDetailsObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityDetailsResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * One endpoint serves two outcomes. After a 200, the request's generate-card flag decides
	 * which observer hears about it.
	 */
	public void makeAbcLoyalityCreateRequest(final Context context, final AbcLoyalityCreateRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.createAbcLoyality(request).enqueue(new Callback<AbcLoyalityFindResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							// The flag comes from the request that was sent, not from the
							// response. Example: a request built with generate true notifies
							// AbcLoyalityCreateObserver; the same 200 for a request built with
							// false goes to AbcLoyalitySkipObserver.
							if (request.isGenerateLoyaltyCardNumber()) {
						    AbcLoyalityCreateObserver.getSharedInstance().raiseNotification(response.body());
							} else {
						    AbcLoyalitySkipObserver.getSharedInstance().raiseNotification(response.body());
							}
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Looks up an existing loyalty record with the caller's criteria plus the copied identity
	 * fields. The result goes to AbcLoyalityFindObserver with no ad check.
	 */
	public void makeAbcLoyalityFindRequest(final Context context, final AbcLoyalityFindRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.searchAbcLoyality(request).enqueue(new Callback<AbcLoyalityFindResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							AbcLoyalityFindObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	public void makePartyPlannerRequest(final Context context, PartyPannerReq partyPannerReq) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		PartyPlannerTypesRequest payload = new PartyPlannerTypesRequest();
		payload.setStoreId(loginRequest.getStoreId());
		// The caller's partyPannerReq is sent as passed in, so any session or store fields it
		// needs must already be set by the caller.
		apiInterface.makePartyPlannerRequest(partyPannerReq).enqueue(new Callback<PartyPlannerResponse>() {
			@Override
			public void onResponse(Call<PartyPlannerResponse> call, Response<PartyPlannerResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							PartyPlannerObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<PartyPlannerResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Copies identity fields onto the caller's like request after the offline check and sends it.
	 * The result goes to RecipeLikeObserver.
	 */
	public void makeRecipeLike(final Context context, ReceipeLikeRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setDeviceId(loginRequest.getDeviceId());
		request.setDeviceType(loginRequest.getDeviceType());
		request.setSessionId(loginRequest.getSessionId());
		request.setUserId(loginRequest.getUserId());
		apiInterface.makeReceipeLikeRequest(request).enqueue(new Callback<RecipesLikeResponse>() {
			@Override
			public void onResponse(Call<RecipesLikeResponse> call, Response<RecipesLikeResponse> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							RecipeLikeObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RecipesLikeResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Fetches the store's party-planner drink types using only the store id, sorts them, and
	 * delivers the sorted list.
	 */
	public void getStorePartyPlannerTypes(final Context context) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		PartyPlannerTypesRequest payload = new PartyPlannerTypesRequest();
		payload.setStoreId(loginRequest.getStoreId());
		apiInterface.getStoreDrinks(payload).enqueue(new Callback<PartyPlannerTypesList>() {
			@Override
			public void onResponse(Call<PartyPlannerTypesList> call, Response<PartyPlannerTypesList> response) {
				try {
					switch (response.code()) {
						case HttpsURLConnection.HTTP_OK: {
							PartyPlannerTypesList partyPlannerTypesList = response.body();
							// Sorts in place in ascending priority number before notifying, so
							// listeners receive the order ready to display. Example: priorities 3,
							// 1, 2 come out as 1, 2, 3. A null body or null item list throws here,
							// and the catch sends "Server internal exception" instead of notifying
							// PartyPannerTypesObserver.
							Collections.sort(partyPlannerTypesList.getItemList(), new Comparator<PartyPlannerItemList>() {
								@Override
								public int compare(PartyPlannerItemList obj1, PartyPlannerItemList obj2) {
								return obj1.getPriorityNo().intValue() - obj2.getPriorityNo().intValue();
								}

							});
							PartyPannerTypesObserver.getSharedInstance().raiseNotification(partyPlannerTypesList);
						}
						break;
						case HttpsURLConnection.HTTP_UNAUTHORIZED:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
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
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<PartyPlannerTypesList> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

    /**
     * Fetches the rewards dashboard for RewardDashboardObserver, then opens the first ad if there
     * is one.
     */
    public void makeRewardsDashboardRequest(final Context context)
    {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        Call<RewardsDashboardResponse> call = apiInterface.getRewardDashboard(loginRequest);
        call.enqueue(new Callback<RewardsDashboardResponse>() {
            @Override
            public void onResponse(Call<RewardsDashboardResponse> call, Response<RewardsDashboardResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                        {
                            RewardDashboardObserver.getSharedInstance().raiseNotification(response.body());

                            RewardsDashboardResponse rewardsDashboardResponse = response.body();
                            if (rewardsDashboardResponse != null) {
                                if (rewardsDashboardResponse.getAdsList() != null && rewardsDashboardResponse.getAdsList().size() > 0) {
                                    showAds(context,rewardsDashboardResponse.getAdsList().get(0));
                                }
                            }
                        }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                                // The detail is pulled out before comparing; a null detail throws
                                // here and ends in the catch below.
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
            public void onFailure(Call<RewardsDashboardResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Same shape as the dashboard request, but for the user's own rewards, delivered to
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
                        case HttpsURLConnection.HTTP_OK:
                        {
                            UserRewardsObserver.getSharedInstance().raiseNotification(response.body());

                            UserRewardsResponse userRewardsResponse = response.body();
                            if (userRewardsResponse != null) {
                                if (userRewardsResponse.getAdsList() != null && userRewardsResponse.getAdsList().size() > 0) {
                                    showAds(context,userRewardsResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Fetches the list of reward products for RewardsProductsListObserver. The first ad, if any,
     * is shown afterwards.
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
                        case HttpsURLConnection.HTTP_OK:
                        {
                            RewardsProductsListObserver.getSharedInstance().raiseNotification(response.body());

                            UserRewardsProductsResponse userRewardsProductsResponse = response.body();
                            if (userRewardsProductsResponse != null) {
                                if (userRewardsProductsResponse.getAdsList() != null && userRewardsProductsResponse.getAdsList().size() > 0) {
                                    showAds(context,userRewardsProductsResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * The identity fields are copied onto the caller's request before the offline check, so that
     * object is changed even when nothing is sent. Device fields are not set.
     */
    public void makeEnterReferralCodeRequest(final Context context, EnterReferralCodeRequest request)
    {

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
                        case HttpsURLConnection.HTTP_OK: {
                            EnterReferralCodeObServer.getSharedInstance().raiseNotification(response.body());

                            EnterReferralCodeResponse enterReferralCodeResponse = response.body();
                            if (enterReferralCodeResponse != null) {
                                if (enterReferralCodeResponse.getAdsList() != null && enterReferralCodeResponse.getAdsList().size() > 0) {
                                    showAds(context,enterReferralCodeResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Sends the caller's rating request unchanged; no session or store fields are added here.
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
                        case HttpsURLConnection.HTTP_OK:
                        {
                            InsertStoreRatingObserver.getSharedInstance().raiseNotification(response.body());
                            InsertRateStoreResponse insertRateStoreResponse = response.body();
                            if (insertRateStoreResponse != null) {
                                if (insertRateStoreResponse.getAdsList() != null && insertRateStoreResponse.getAdsList().size() > 0) {
                                    showAds(context,insertRateStoreResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Sends the redemption request exactly as the caller built it. Success goes to
     * InsertRewardRedemtionObserver, followed by the usual first-ad check.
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
                        case HttpsURLConnection.HTTP_OK: {
                            InsertRewardRedemtionObserver.getSharedInstance().raiseNotification(response.body());

                            InsertRewardRedemptionResponse insertRewardRedemptionResponse = response.body();
                            if (insertRewardRedemptionResponse != null) {
                                if (insertRewardRedemptionResponse.getAdsList() != null && insertRewardRedemptionResponse.getAdsList().size() > 0) {
                                    showAds(context,insertRewardRedemptionResponse.getAdsList().get(0));
                                }
                            }
                        }
                        break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Writes the cart back to the server. The boolean sets the cart's from-last-checkout flag and
     * also picks the observer: a price check goes to CartPriceCheckObserver and shows no ad, while
     * a normal update goes to CartUpdateObserver and may show one.
     */
    public void makeUpdateCartRequest(final Context context, CartResponse cartResponse,final boolean isFromCartCheck)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        // Equivalent to passing isFromCartCheck straight to setFromLastCheckOut. It runs after the
        // offline check, so an offline call leaves the cart object untouched.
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
                        case HttpsURLConnection.HTTP_OK:
                        {
                            // Only the update path looks at ads, so a price check never opens an
                            // ad screen.
                            if(isFromCartCheck)
                            {
                                CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());
                            }
                            else
                            {
                                CartUpdateObserver.getSharedInstance().raiseNotification(response.body());
                                CartResponse updatedCartResponse = response.body();
                                if (updatedCartResponse != null) {
                                    if (updatedCartResponse.getAdsList() != null && updatedCartResponse.getAdsList().size() > 0) {
                                        showAds(context, updatedCartResponse.getAdsList().get(0));
                                    }
                                }
                            }
                        }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
                    // Exceptions here get no message, unlike most callbacks in this class.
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
     * The type string is passed to the interface together with the address, so one method covers
     * inserting, updating and deleting. The request is sent unchanged, so the caller supplies the
     * session and user fields.
     */
    public void makeAddressUpdateDeleteInsertRequest(final Context context, String type,AddressRequest request)
    {

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<AddressResponse> call = apiInterface.addressUpdateDeleteInsert(type,request);
        call.enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            AddressObserver.getSharedInstance().raiseNotification(response.body());

                            AddressResponse addressResponse = response.body();
                            if (addressResponse != null) {
                                if (addressResponse.getAdsList() != null && addressResponse.getAdsList().size() > 0) {
                                    showAds(context,addressResponse.getAdsList().get(0));
                                }
                            }
                            break;

                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Fetches the user's saved addresses for AddressListObserver, then shows the first ad if the
     * response carries one.
     */
    public void makeAddressListRequest(final Context context)
    {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<AddressListResponse> addressListCall = apiInterface.getUserAdderessList(loginRequest);
        addressListCall.enqueue(new Callback<AddressListResponse>() {
            @Override
            public void onResponse(Call<AddressListResponse> call, Response<AddressListResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            AddressListObserver.getSharedInstance().raiseNotification(response.body());

                            AddressListResponse addressListResponse = response.body();
                            if (addressListResponse != null) {
                                if (addressListResponse.getAdsList() != null && addressListResponse.getAdsList().size() > 0) {
                                    showAds(context, addressListResponse.getAdsList().get(0));
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Copies store, user, session and app ids onto the caller's event request before the offline
     * check, then asks for the event details.
     */
    public void makeEventGetDetail(final Context context, EventRequest request)
    {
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
                        case HttpsURLConnection.HTTP_OK:
                        // 200 and 400 share one branch. Retrofit gives a null body() for a 400, so
                        // in that case EventObserver receives null and no ad opens.
                        case HttpsURLConnection.HTTP_BAD_REQUEST:
                            EventObserver.getSharedInstance().raiseNotification(response.body());
                            EventResponse eventResponse = response.body();
                            if (eventResponse != null) {
                                if (eventResponse.getAdsList() != null && eventResponse.getAdsList().size() > 0) {
                                    showAds(context,eventResponse.getAdsList().get(0));
                                }
                            }
                            break;

                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Fetches cart details, passing the coupon-edit string through as the checkout-calculate
     * value. isCartPriceCheck picks the observer, but unlike makeUpdateCartRequest the ad check
     * runs on both paths.
     */
    public void makeCardDetailRequest(final Context context, CartDetailRequest
            cartDetailRequest, final boolean isCartPriceCheck, String addEditCOuponCode) {
        LoginRequest loginRequest = getLoginRequest(context);
        cartDetailRequest.setStoreId(loginRequest.getStoreId());
        cartDetailRequest.setUserId(loginRequest.getUserId());
        cartDetailRequest.setSessionId(loginRequest.getSessionId());
        cartDetailRequest.setAppId(loginRequest.getAppId());
        cartDetailRequest.setDeviceId(loginRequest.getDeviceId());
        cartDetailRequest.setDeviceType(loginRequest.getDeviceType());
        cartDetailRequest.setIsCheckOutCalculate(addEditCOuponCode);

        if (!Utility.isNetworkAvailable(context)) return;
        Call<CartResponse> cartResponseCall = apiInterface.getCartDetails(cartDetailRequest);
        cartResponseCall.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> cartResponse) {
                try {
                    switch (cartResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            if (isCartPriceCheck) {
                                CartPriceCheckObserver.getSharedInstance().raiseNotification(cartResponse.body());
                            } else {
                                CartDetailObserver.getSharedInstance().raiseNotification(cartResponse.body());
                            }
                            CartResponse response = cartResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = cartResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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

                } catch (Exception ex) {
                    // Exceptions are reported with no message here.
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
     * Fetches store information with the plain login request; the result goes to StoreInfoObserver
     * and the first ad is shown.
     */
    public void makeStoreInfoRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);

        if (!Utility.isNetworkAvailable(context)) return;
        Call<StoreInfoResponse> storeInfoResponseCall = apiInterface.getStoreInfo(loginRequest);
        storeInfoResponseCall.enqueue(new Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> storeInfoResponse) {
                try {
                    switch (storeInfoResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            StoreInfoObserver.getSharedInstance().raiseNotification(storeInfoResponse.body());
                            StoreInfoResponse response = storeInfoResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = storeInfoResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Uploads one multipart image part on its own. No session or user fields are added in this
     * method, so any identification has to travel inside the part or come from the client setup.
     */
    public void makeImageUploadToServer(final Context context, MultipartBody.Part imagePart) {
        if (!Utility.isNetworkAvailable(context)) return;
        Call<UploadPicResponse> uploadPicResponseCall = apiInterface.uploadPicToServer(imagePart);
        uploadPicResponseCall.enqueue(new Callback<UploadPicResponse>() {
            @Override
            public void onResponse(Call<UploadPicResponse> call, Response<UploadPicResponse> uploadResponse) {
                try {
                    switch (uploadResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            UploadPicObserver.getSharedInstance().raiseNotification(uploadResponse.body());
                            UploadPicResponse response = uploadResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = uploadResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<UploadPicResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Copies the identity fields onto the caller's orders request and sends it. The list goes to
     * OrdersListObserver, and exceptions are reported without a message.
     */
    public void makeOrdersListRequest(final Context context, OrdersRequest orderRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        orderRequest.setStoreId(loginRequest.getStoreId());
        orderRequest.setUserId(loginRequest.getUserId());
        orderRequest.setSessionId(loginRequest.getSessionId());
        orderRequest.setAppId(loginRequest.getAppId());
        orderRequest.setDeviceId(loginRequest.getDeviceId());
        orderRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) return;
        Call<OrdersResponse> ordersResponseCall = apiInterface.getOrderList(orderRequest);
        ordersResponseCall.enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> orderListResponse) {
                try {
                    switch (orderListResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            OrdersListObserver.getSharedInstance().raiseNotification(orderListResponse.body());
                            OrdersResponse response = orderListResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = orderListResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Cancels an order using the caller's request plus the copied identity fields. The outcome
     * goes to OrderCancleObserver.
     */
    public void makeOrdersCancleRequest(Context context, OrdersCancleRequest ordersCancleRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        ordersCancleRequest.setStoreId(loginRequest.getStoreId());
        ordersCancleRequest.setUserId(loginRequest.getUserId());
        ordersCancleRequest.setSessionId(loginRequest.getSessionId());
        ordersCancleRequest.setAppId(loginRequest.getAppId());
        ordersCancleRequest.setDeviceId(loginRequest.getDeviceId());
        ordersCancleRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) return;
        Call<OrderCancleResponse> orderCancleResponseCall = apiInterface.makeOrderCancle(ordersCancleRequest);
        orderCancleResponseCall.enqueue(new Callback<OrderCancleResponse>() {
            @Override
            public void onResponse(Call<OrderCancleResponse> call, Response<OrderCancleResponse> orderCancleResponse) {
                try {
                    switch (orderCancleResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            OrderCancleObserver.getSharedInstance().raiseNotification(orderCancleResponse.body());
                            OrderCancleResponse response = orderCancleResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = orderCancleResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrderCancleResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Reorders a past order using the caller's request plus the copied identity fields. The
     * outcome goes to OrderReorderObserver.
     */
    public void makeOrdersReorderRequest(Context context, OrdersReorderRequest ordersReorderRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        ordersReorderRequest.setStoreId(loginRequest.getStoreId());
        ordersReorderRequest.setUserId(loginRequest.getUserId());
        ordersReorderRequest.setSessionId(loginRequest.getSessionId());
        ordersReorderRequest.setAppId(loginRequest.getAppId());
        ordersReorderRequest.setDeviceId(loginRequest.getDeviceId());
        ordersReorderRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) return;

        Call<OrderReorderResponse> orderReorderResponseCall = apiInterface.makeOrderReorder(ordersReorderRequest);
        orderReorderResponseCall.enqueue(new Callback<OrderReorderResponse>() {
            @Override
            public void onResponse(Call<OrderReorderResponse> call, Response<OrderReorderResponse> orderReorderResponse) {
                try {
                    switch (orderReorderResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            OrderReorderObserver.getSharedInstance().raiseNotification(orderReorderResponse.body());
                            OrderReorderResponse response = orderReorderResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = orderReorderResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrderReorderResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the stored payment methods. makePaymentCardsListRequest also notifies
     * PaymentMethodsObserver, so its listeners may receive either a PaymentItemListResponse or a
     * PaymentCartGetListResponse.
     */
    public void makePaymentMethodsListRequest(Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        if (!Utility.isNetworkAvailable(context)) return;

        Call<PaymentItemListResponse> paymentItemListResponseCall = apiInterface.getPaymentMehtodsList(loginRequest);
        paymentItemListResponseCall.enqueue(new Callback<PaymentItemListResponse>() {
            @Override
            public void onResponse(Call<PaymentItemListResponse> call, Response<PaymentItemListResponse> paymentListResponse) {
                try {
                    switch (paymentListResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(paymentListResponse.body());
                            PaymentItemListResponse response = paymentListResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = paymentListResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentItemListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Builds a card-setup request from the login values, with the device type written as "A" and
     * no device id, and passes the server's reply to CardTransactionSetupObserver without an ad
     * check.
     */
    public void makePaymentCardSetUpRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        PaymentGatewatGetCardListRequest cardSetupRequest = new PaymentGatewatGetCardListRequest();
        cardSetupRequest.setAppId(loginRequest.getAppId());
        cardSetupRequest.setDeviceType("A");
        cardSetupRequest.setSessionId(loginRequest.getSessionId());
        cardSetupRequest.setStoreId(loginRequest.getStoreId());
        cardSetupRequest.setUserId(loginRequest.getUserId());
        cardSetupRequest.setSessionId(loginRequest.getSessionId());
        cardSetupRequest.setAuthAccessKey("YOUR_AUTH_ACCESS_KEY");

        if (!Utility.isNetworkAvailable(context)) return;

        Call<PaymentSetupCardResponse> paymentSetupCardResponseCall = apiInterface.paymentCartAddSetUp(cardSetupRequest);
        paymentSetupCardResponseCall.enqueue(new Callback<PaymentSetupCardResponse>() {
            @Override
            public void onResponse(Call<PaymentSetupCardResponse> call, Response<PaymentSetupCardResponse> paymentCardSetupResponse) {
                try {
                    switch (paymentCardSetupResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            CardTransactionSetupObserver.getSharedInstance().raiseNotification(paymentCardSetupResponse.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = paymentCardSetupResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentSetupCardResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Copies the identity fields, including the device id, onto the caller's delete request and
     * sends it. The result goes to DeletePaymentCardObserver.
     */
    public void makePaymentCardDeleteRequest(Context context, PaymentCardDeleteRequest paymentCardDeleteRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        paymentCardDeleteRequest.setAppId(loginRequest.getAppId());
        paymentCardDeleteRequest.setDeviceType("A");
        paymentCardDeleteRequest.setSessionId(loginRequest.getSessionId());
        paymentCardDeleteRequest.setStoreId(loginRequest.getStoreId());
        paymentCardDeleteRequest.setUserId(loginRequest.getUserId());
        paymentCardDeleteRequest.setSessionId(loginRequest.getSessionId());
        paymentCardDeleteRequest.setDeviceId(loginRequest.getDeviceId());
        if (!Utility.isNetworkAvailable(context)) return;

        Call<PaymentCardDeleteResponse> paymentCardDeleteResponseCall = apiInterface.paymentCardDelete(paymentCardDeleteRequest);
        paymentCardDeleteResponseCall.enqueue(new Callback<PaymentCardDeleteResponse>() {
            @Override
            public void onResponse(Call<PaymentCardDeleteResponse> call, Response<PaymentCardDeleteResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            DeletePaymentCardObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentCardDeleteResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Places the order with payment. Both a 200 and a 400 reach InsertOrderObserver, so listeners
     * must inspect the response to tell success from a rejected checkout.
     */
    public void makePaymentAndCheckout(final Context context, PaymentCheckOutRequest checkOutRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        checkOutRequest.setAppId(loginRequest.getAppId());
        checkOutRequest.setDeviceType("A");
        checkOutRequest.setSessionId(loginRequest.getSessionId());
        checkOutRequest.setStoreId(loginRequest.getStoreId());
        checkOutRequest.setUserId(loginRequest.getUserId());
        checkOutRequest.setSessionId(loginRequest.getSessionId());

        if (!Utility.isNetworkAvailable(context)) return;

        Call<OrderInsertWIthPaymentResponse> orderInsertWIthPaymentResponseCall = apiInterface.checkoutWithPayment(checkOutRequest);
        orderInsertWIthPaymentResponseCall.enqueue(new Callback<OrderInsertWIthPaymentResponse>() {
            @Override
            public void onResponse(Call<OrderInsertWIthPaymentResponse> call, Response<OrderInsertWIthPaymentResponse> orderChecoutResponse) {
                try {
                    switch (orderChecoutResponse.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            InsertOrderObserver.getSharedInstance().raiseNotification(orderChecoutResponse.body());
                            break;
                        // Checkout is the only request that treats 400 apart from the generic
                        // error. Retrofit leaves body() null for non-2xx codes, so the server's
                        // 400 payload is read from errorBody().
                        case HttpsURLConnection.HTTP_BAD_REQUEST:
                            InsertOrderObserver.getSharedInstance().raiseNotification(new Gson().fromJson(orderChecoutResponse.errorBody().string(), OrderInsertWIthPaymentResponse.class));
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String serverResponse = orderChecoutResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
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
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<OrderInsertWIthPaymentResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Get Credit Card
     */

    public void makePaymentCardsListRequest(Context context) {
        // Builds a card-list request from the login values; the device id is not included. The
        // reply goes to PaymentMethodsObserver, the same observer makePaymentMethodsListRequest
        // uses.
        LoginRequest loginRequest = getLoginRequest(context);
        PaymentGatewatGetCardListRequest request = new PaymentGatewatGetCardListRequest();
        request.setAppId(loginRequest.getAppId());
        request.setDeviceType("A");
        request.setSessionId(loginRequest.getSessionId());
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentCartGetListResponse> call = apiInterface.paymentGatewayCardsList(request);
        call.enqueue(new Callback<PaymentCartGetListResponse>() {
            @Override
            public void onResponse(Call<PaymentCartGetListResponse> call, Response<PaymentCartGetListResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case HttpsURLConnection.HTTP_OK:
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
            public void onFailure(Call<PaymentCartGetListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Builds a fresh loyalty request carrying only the app, session, store and user ids. The card
     * details go to LoyalityObserver, and the first ad, if any, is shown.
     */
    public void makeLoyalityCardGetDetail(Context context) {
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
                        case HttpsURLConnection.HTTP_OK:
                            LoyalityObserver.getSharedInstance().raiseNotification(response.body());
                            LoyalityResponse loyalityResponse = response.body();
                            if (loyalityResponse != null) {
                                List<InAppAdsList> inAppAdsLists = loyalityResponse.getAdsList();
                                if (inAppAdsLists != null && inAppAdsLists.size() > 0) {
                                    InAppAdsList singleAd = inAppAdsLists.get(0);
                                    showAds(context, singleAd);
                                }
                            }
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Copies the same four ids onto the caller's loyalty request before the offline check and
     * sends the update. The result goes to LoyalityUpdateObserver, not LoyalityObserver.
     */
    public void makeUpdateLoyalityCardDetail(Context context, LoyalityRequest loyalityRequest) {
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
                        case HttpsURLConnection.HTTP_OK:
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
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Requests invite details with a new InviteRequest holding the four ids. The result goes to
     * InviteFriendsObserver; makeUserInvite uses a separate InviteObserver.
     */
    public void makeGetInviteDetail(Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        InviteRequest inviteRequest = new InviteRequest();
        inviteRequest.setAppId(loginRequest.getAppId());
        inviteRequest.setSessionId(loginRequest.getSessionId());
        inviteRequest.setStoreId(loginRequest.getStoreId());
        inviteRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<InviteResponse> call = apiInterface.getInviteDetails(inviteRequest);
        call.enqueue(new Callback<InviteResponse>() {
            @Override
            public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case HttpsURLConnection.HTTP_OK:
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
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Records a payment with the caller's request plus all six identity fields. The result goes to
     * PaymentInsertObserver and the first ad is shown.
     */
    public void makePaymentInsert(Context context, PaymentInsertRequest paymentInsertRequest) {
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
                        case HttpsURLConnection.HTTP_OK:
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
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Static. It adds the stored user name, trimmed, to the abuse report. Calling trim on a null
     * name throws before any request is made.
     */
    public static void makeReportAbuseRequest(Context context, ProductReviewAbuseRequest request) {
        LoginRequest loginRequest = getLoginRequest(context);
        request.setSessionId(loginRequest.getSessionId());
        request.setUserId(loginRequest.getUserId());
        request.setAppId(loginRequest.getAppId());
        request.setStoreId(loginRequest.getStoreId());
        request.setDeviceId(loginRequest.getDeviceId());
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
                        case HttpsURLConnection.HTTP_OK:
                            ReportAbuseObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // A 401 here skips the session check completely: the body is read and a
                        // generic error is raised, so no relogin starts from this method.
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            response.errorBody().string();
                            ErrorObserver.getSharedInstance().raiseNotification(null);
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

    /**
     * Static. It refreshes the recipe filters cached in the static field, is chained from
     * makeStoreGetHomeRequest, and notifies no observer on success.
     */
    public static void makeReciepFiltersRequest(Context context) {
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
        Call<ReciepeFiltersResponse> recipeFiltersCall = apiInterface.receipeFileters(request);
        recipeFiltersCall.enqueue(new Callback<ReciepeFiltersResponse>() {
            @Override
            public void onResponse(Call<ReciepeFiltersResponse> call, Response<ReciepeFiltersResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case HttpsURLConnection.HTTP_OK:
                            // Stores the body directly, bypassing the setter. A 200 with a null
                            // body replaces any earlier filters with null.
                            reciepeFiltersResponse = response.body();
                            break;
                        // A 401 is reported as a generic error with no session check, so an
                        // expired session here does not start a relogin.
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            response.errorBody().string();
                            ErrorObserver.getSharedInstance().raiseNotification(null);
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

    /**
     * Recipe predictive search: only the store id and word are sent. Like makeProductSearch, an
     * "Invalid Session." 401 posts "ReLogin" directly instead of going through
     * raiseSessionExporyOberser.
     */
    public void makeRecipePredictiveSearch(Context context, String searchWord) {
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
                        case HttpsURLConnection.HTTP_OK:
                            ReceipePredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            String error = response.errorBody().string();
                            if (error != null && !TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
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
                } catch (Exception exception) {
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
     * The pageNumber argument overrides any page the caller already put on the request. The
     * request's feature-recipe flag chooses between FeatureRecipesObserver and ReceipeObserver
     * once the 200 arrives.
     */
    public void makeGetReceipeList(Context context, int pageNumber, ReceipeRequest request) {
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
                        case HttpsURLConnection.HTTP_OK:
                            // The flag is read from the request captured by this callback.
                            // Example: a request marked featured sends its page to
                            // FeatureRecipesObserver even if the same object has since been
                            // changed for another call.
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
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
            public void onFailure(Call<ReceipeResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches one recipe by id with a new request fixed at page 1, size 10. The details go to
     * ReceipeDetailObserver.
     */
    public void makeGetReceipeDetail(Context context, String recipeId) {
        LoginRequest loginRequest = getLoginRequest(context);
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
                        case HttpsURLConnection.HTTP_OK:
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
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Asks which curbside orders are ready. The progress dialog is hidden on any response, and a
     * 401 is ignored completely: no observer is notified and no relogin starts.
     */
    public void makeCurbsideReadyOrderRequest(final Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        CurbsideReadyRequest req = new CurbsideReadyRequest();

        req.setStoreId(loginRequest.getStoreId());
        req.setUserId(loginRequest.getUserId());
        req.setSessionId(loginRequest.getSessionId());
        req.setAppId(loginRequest.getAppId());
        req.setDeviceId(loginRequest.getDeviceId());
        req.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<CurbsideReadyOrdersResponse> curbsideReadyOrdersResponseCall = apiInterface.getCurdsideReadyOrders(req);
        curbsideReadyOrdersResponseCall.enqueue(new Callback<CurbsideReadyOrdersResponse>() {
            @Override
            public void onResponse(Call<CurbsideReadyOrdersResponse> call, Response<CurbsideReadyOrdersResponse> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            CurbsideReadyOrdersObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Fetches the specs key with no request body and saves its token in preferences. No observer
     * is notified on success, so callers read the key from preferences afterwards.
     */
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
                        case HttpsURLConnection.HTTP_OK:
                            // A 200 with a null body throws here, and the catch reports a generic
                            // error instead of saving anything.
                            SharedPrefencesSingleton.getInstance(context).saveSpecsKey(response.body().getsToken());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Sends the caller's arrival request with the copied identity fields. The reply, typed as the
     * same request class, goes to ImHereResponseObserver; a 401 is ignored.
     */
    public void makeImhereReuestCall(final Context context, final ImhereRequest requestObj, final Boolean isImhereVehicle) {

        LoginRequest loginRequest = getLoginRequest(context);

        requestObj.setStoreId(loginRequest.getStoreId());
        requestObj.setUserId(loginRequest.getUserId());
        requestObj.setSessionId(loginRequest.getSessionId());
        requestObj.setAppId(loginRequest.getAppId());
        requestObj.setDeviceId(loginRequest.getDeviceId());
        requestObj.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ImhereRequest> imhereREsponseCall = apiInterface.requestImhere(requestObj);
        imhereREsponseCall.enqueue(new Callback<ImhereRequest>() {
            @Override
            public void onResponse(Call<ImhereRequest> call, Response<ImhereRequest> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            ImHereResponseObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Requests removal of the account identified by the stored email plus the session ids.
     * RemoveUserObserver gets the 200 reply; a 401 is ignored.
     */
    public void makeUserRemovalRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        RemoveUserRequest removeUserRequest = new RemoveUserRequest();
        removeUserRequest.setStoreId(loginRequest.getStoreId());
        removeUserRequest.setUserId(loginRequest.getUserId());
        removeUserRequest.setSessionId(loginRequest.getSessionId());
        removeUserRequest.setAppId(loginRequest.getAppId());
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
                        case HttpsURLConnection.HTTP_OK:
                            RemoveUserObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * A 401 body is parsed as the same AppReviewRequest type and sent to AppReviewObserver, the
     * same observer as success, so listeners handle both outcomes in one place.
     */
    public void makeAppReview(final Context context, AppReviewRequest appReviewRequest){
        LoginRequest loginRequest = getLoginRequest(context);
        appReviewRequest.setStoreId(loginRequest.getStoreId());
        appReviewRequest.setUserId(loginRequest.getUserId());
        appReviewRequest.setSessionId(loginRequest.getSessionId());
        appReviewRequest.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<AppReviewRequest> appReviewCall = apiInterface.makeAppReview(appReviewRequest);
        appReviewCall.enqueue(new Callback<AppReviewRequest>() {
            @Override
            public void onResponse(Call<AppReviewRequest> call, Response<AppReviewRequest> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            AppReviewObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * No store id is sent, only the user, session, app and device values plus the given email. A
     * 401 body is parsed as a ForgotPasswordResponse and delivered to ForgotPasswordObserver like
     * a success.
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
                        case HttpsURLConnection.HTTP_OK:
                            ForgotPasswordObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Logs out locally first, then tells the server. There is no offline check, so the call is
     * always enqueued, and an offline device simply ends in onFailure.
     */
    public void makeLogout(final Context context){

        // Built before Utility.logout runs, so the request carries the session and user values
        // that were stored before local logout.
        LoginRequest loginRequest = getLoginRequest(context);
        Utility.logout(context);

        Call<LogoutResponse> logoutResponseCall = apiInterface.logoutCustomer(loginRequest);
        logoutResponseCall.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            LogoutObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            //트라이캐치로 점처리
                            try {
                                Gson gson = new Gson();
                                // The 401 body is parsed as a LoginResponse and then passed to
                                // LogoutObserver, so that observer may receive either a
                                // LogoutResponse or a LoginResponse.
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

    /**
     * The app id is unboxed with intValue because this request type takes a primitive int.
     */
    public void makeUserInvite(final Context context, UserInviteRequest userInviteRequest){

        LoginRequest loginRequest = getLoginRequest(context);
        userInviteRequest.setStoreId(loginRequest.getStoreId());
        userInviteRequest.setUserId(loginRequest.getUserId());
        userInviteRequest.setSessionId(loginRequest.getSessionId());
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
                        case HttpsURLConnection.HTTP_OK:
                            InviteObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Formats the current time as twelve digits: year, day of month, month, then the hour on a
     * 12-hour clock and minutes, with no AM/PM marker.
     */
    private String returnTimeStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyddMMhhmm");
        return sdf.format(new Date());
    }

    /**
     * Static. It asks for suggested corrections of the given address. The result goes to
     * SuggestedAddressListObserver; a 401 ends with no observer told and no relogin.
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
                        case HttpsURLConnection.HTTP_OK:
                            SuggestedAddressListObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
                            // the error body is read but not used
                            response.errorBody().string();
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
            public void onFailure(Call<SuggestesAddressResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Logs a specs request/response pair with its action type, outcome flag and user email. It
     * uses the fixed app id and the stored store and user ids, but no session. A 200 does nothing
     * further, while a 401 runs the usual session check.
     */
    public void makeTrackSpecsRequestResponse(final Context context, String requestJsonString, String responseJsonString, String actionType, String userMailId, boolean isSuccess){

        final TrackSpecsRequest trackRequest = new TrackSpecsRequest();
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
                        case HttpsURLConnection.HTTP_OK:
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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

    /**
     * Fetches the GCP key with the plain login request, saves it in preferences, then notifies
     * GcpkeyObserver. Listeners can therefore read the saved key as soon as they are told.
     */
    public void getGCPKeysRequest(final Context context){

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<GCPResponse> gcpResponseCall = apiInterface.getGcpKeys(getLoginRequest(context));
        gcpResponseCall.enqueue(new Callback<GCPResponse>() {
            @Override
            public void onResponse(Call<GCPResponse> call, Response<GCPResponse> response) {
                Utility.showORHideDialog(false,"");
                try {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_OK:
                            // A null body throws here before either step, and the catch sends
                            // "Server internal exception".
                            SharedPrefencesSingleton.getInstance(context).saveGcpKey(response.body().getGCPKey());
                            GcpkeyObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case HttpsURLConnection.HTTP_UNAUTHORIZED:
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
     * Builds a LoginModel from the stored email, password and login type, the same fields
     * makeCutomerLoginRequest reads from a model.
     */
    private static LoginModel getLoginMdel(Context context) {
        LoginModel model = new LoginModel();
        model.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());
        model.setPassword(SharedPrefencesSingleton.getInstance(context).getPassword());
        model.setLoginType(SharedPrefencesSingleton.getInstance(context).getLoginType());
        return model;
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile. Any other type, or no active
     * network at all, gives false. Example: an active Ethernet link returns false.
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
     * Outstanding calls are cancelled first, before any relogin notice goes out. The application
     * context is used, so this works from static callers with no Activity. Either branch ends with
     * the same "ReLogin" payload on SessionExpiryObserver.
     */
    private static void raiseSessionExporyOberser()
    {
        // Runs before anything else, so the calls started under the expired session are dealt with
        // before the relogin notice is raised.
        APIClient.dispatchAllCalls();
        Context context = DBottlecapp.getIntance().getContext();
        // Whether LoginService is already running decides between notifying at once and starting
        // the service first.
        boolean isRnning = Utility.isServiceRunning(context,LoginService.class);

        if(isRnning)
        {
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
        }
        else
        {
            // Starts the login service, then posts the "ReLogin" notice 1000 ms later on the main
            // thread rather than sending it at once.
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
     * Opens the InAppAd screen for one ad, passing the ad under the "add" key and flagging that it
     * came from an API response. It then records the view through promotionAdTrackRequest. Any
     * exception from tracking is swallowed, so tracking trouble never affects the ad already
     * shown.
     */
    private static void showAds(Context context,InAppAdsList adsList){
        Intent intent = new Intent(context, InAppAd.class);
        intent.putExtra("add",adsList);
        intent.putExtra("from_api",true);
        context.startActivity(intent);
        try {
            // The instance is fetched with this context, which creates it if needed, so the
            // tracking call can be made from the static callbacks.
            APICallSingleton.getInstance(context).promotionAdTrackRequest(context, adsList.getAdId(),"A","V");
        }catch (Exception e){

        }

    }

}
