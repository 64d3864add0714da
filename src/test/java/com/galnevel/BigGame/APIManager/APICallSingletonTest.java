/*
 * Drives the API layer's request methods against a stub server and checks what reaches the shared
 * observers and what the server received. Each call goes through reply, which registers a one-shot
 * listener on the observable, runs the request, waits until a payload arrives and then removes the
 * listener. Many tests first sign in, and several steer the server with failNext, answerNext or
 * expireSessions to cover errors and session renewal. Assertions then read the typed payload, the
 * stored preferences, or the recorded request paths and bodies.
 */
package com.galnevel.BigGame.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Models.LoginModel;
import com.galnevel.BigGame.Observers.*;
import com.galnevel.BigGame.Observers.Rewards.GetReferralCodeObserver;
import com.galnevel.BigGame.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsFeedsObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsErrorObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsForgotPwdObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsLoginObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsProfileUpdateObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsSignUpObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsUserDetailObserver;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsLoginRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsUpdateProfileRequest;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;
import com.galnevel.BigGame.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.BigGame.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsLoginResponse;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The API layer's calls as the app makes them, each against the stub server. */
public class APICallSingletonTest extends AppTestBase {
    private APICallSingleton api;
    private SharedPrefencesSingleton prefs;

    @Before
    public void useStoreOne() {
        // The store is picked before the singletons are fetched, and later checks depend on it,
        // e.g. the GCP key expected in keysForgottenPasswordReviewInviteAndTracking ends in
        // "store-1".
        chooseStore(1);
        api = APICallSingleton.getInstance(context());
        prefs = SharedPrefencesSingleton.getInstance(context());
    }

    /** Runs the request and returns the first payload the observable hands on ("null" for null). */
    @SuppressWarnings("unchecked")
    private static <T> T reply(Observable observable, Runnable request) {
        // compareAndSet keeps only the first payload, so a later notification on the same
        // observable cannot overwrite the value being checked.
        AtomicReference<Object> got = new AtomicReference<>();
        // A null payload is stored as the string "null", because await waits for a non-null value
        // and a real null would otherwise never end the wait.
        Observer observer = (o, arg) -> got.compareAndSet(null, arg == null ? "null" : arg);
        // Registering before the request runs means a fast reply is not missed.
        observable.addObserver(observer);
        try {
            request.run();
            await(() -> got.get() != null);
        } finally {
            // Removing the observer in finally stops it from collecting payloads in later calls or
            // tests, even if the wait fails.
            observable.deleteObserver(observer);
        }
        // The cast is unchecked, so a payload of another type fails with a ClassCastException at
        // the caller's assignment.
        return (T) got.get();
    }

    private static LoginModel login(String email, String password) {
        LoginModel model = new LoginModel();
        model.setEmailId(email);
        model.setPassword(password);
        // The login type is fixed to "E" for every model built here.
        model.setLoginType("E");
        return model;
    }

    @Test
    public void storesAreListedNearestFirst() {
        // Coordinates are passed as strings; the stub answers with three stores, with Lakeside in
        // first place.
        StoreListResponse stores = reply(StoresListObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetStoresListRequest(context(), "39.6760", "-89.7040"));
        assertEquals(3, stores.getListStore().size());
        assertEquals("BigGame Lakeside", stores.getListStore().get(0).getStoreName());
    }

    @Test
    public void wrongPasswordIsRefusedAndAServerFailureIsReported() {
        // A refused login arrives on LoginObserver and not on ErrorObserver, carrying the error
        // text and an empty session id.
        LoginResponse refused = reply(LoginObserver.getSharedInstance(),
                () -> APICallSingleton.makeCutomerLoginRequest(context(), login("test@example.com", "wrong")));
        assertEquals("The e-mail address or password is incorrect.", refused.getErrorMessage());
        assertEquals("", refused.getSessionId());

        // Only the next request fails with 500, and ErrorObserver receives a plain message string
        // instead of a response object.
        server.failNext(500);
        Object error = reply(ErrorObserver.getSharedInstance(),
                () -> APICallSingleton.makeCutomerLoginRequest(context(), login("test@example.com", "secret1")));
        assertEquals("Server internal exception", error);
    }

    @Test
    public void aRejectedCheckoutAndANonJsonSessionErrorReachTheirObservers() {
        signIn();
        // A 400 answer with a JSON body is still parsed into the checkout response and sent to
        // InsertOrderObserver.
        server.answerNext("BCGateway/BCGateWay_CheckOutCart", 400, "{\"ErrorMessage\":\"The card was declined.\"}");
        assertTrue(reply(InsertOrderObserver.getSharedInstance(), () -> api.makePaymentAndCheckout(context(),
                new com.galnevel.BigGame.Pojo.Request.Payment.PaymentCheckOutRequest()))
                instanceof com.galnevel.BigGame.Pojo.Response.Payments.OrderInsertWIthPaymentResponse);
        // A 401 with a non-JSON body gives ErrorObserver a null payload, which reply turns into
        // "null".
        server.answerNext("values/SerchTextValue", 401, "Unauthorized");
        assertEquals("null", reply(ErrorObserver.getSharedInstance(), () -> api.makeProductSearch(context(), "hill")));
    }

    @Test
    public void anExpiredSessionSignsInAgainWithTheSavedCredentials() {
        signIn();
        String expired = prefs.getSessionId();
        // Makes the stored session id stale so that the next request meets an expired session.
        server.expireSessions();
        // This first call only triggers signing in again; the test waits until the stored session
        // id differs from the expired one before asking again.
        api.makeProfileGetDetailRequest(context());
        await(() -> !prefs.getSessionId().equals(expired));
        com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse profile = reply(ProfileGetDetailObserver.getSharedInstance(), () -> api.makeProfileGetDetailRequest(context()));
        assertEquals("Test", profile.getFirstName());
    }

    @Test
    public void couponsAndCategoryAdsFollowTheAdSwitch() {
        signIn();
        assertTrue(reply(CouponObserver.getSharedInstance(), () -> APICallSingleton.makeGetCouponsRequest(context()))
                instanceof com.galnevel.BigGame.Pojo.Response.Coupons.CouponResponse);
        com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList ad = reply(CateogoryPopUpObserver.getSharedInstance(),
                () -> api.makeAdsGetRequest(context(), 2, 2, 0));
        assertEquals(503, ad.getAdId());
        // The status read that follows only confirms the change went through; the assertion checks
        // the body sent to the change endpoint.
        reply(AddStatusChangeObserver.getSharedInstance(), () -> APICallSingleton.makeChageAddStatus(context(), false));
        reply(AddStatusObserver.getSharedInstance(), () -> APICallSingleton.makeGetAdsStatusRequest(context()));
        assertTrue(server.lastBody("Notification/ShowAdChangeStatus").contains("false"));
    }

    @Test
    public void reviewsAreListedRatedAndReported() {
        signIn();
        Gson gson = new Gson();
        reply(ProductReviewsListObserver.getSharedInstance(), () -> api.makeProductReviesListRequest(context(),
                gson.fromJson("{\"PID\":301,\"PageNumber\":1,\"PageSize\":10}", ProductReviewsListRequest.class)));
        com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse rated = reply(RatingGivenObserver.getSharedInstance(),
                () -> api.insertReviewByUser(context(), gson.fromJson("{\"PID\":303,\"ReviewRating\":4,\"ReviewDescription\":\"Good\"}", ProductRateRequestModel.class)));
        // The rating response echoes the PID of the request, 303.
        assertEquals(303, rated.getpId());
        ProductReviewAbuseRequest abuse = new ProductReviewAbuseRequest();
        abuse.setUserName("Test");
        reply(ReportAbuseObserver.getSharedInstance(), () -> APICallSingleton.makeReportAbuseRequest(context(), abuse));
        assertTrue(server.requests().contains("Product/ProductAbuseReport"));
    }

    @Test
    public void rewardsFeedsLeaderBoardReferralAndStoreRating() {
        signIn();
        // These replies only prove each observer gets a payload; the path check below proves which
        // endpoints were called.
        reply(RewardsFeedsObserver.getSharedInstance(), () -> api.makeRewardsFeedsRequest(context(), new RewardsFeedsRequest()));
        reply(RewardsLeaderBoardObserver.getSharedInstance(), () -> api.makeRewardsLeaderBoardRequest(context()));
        reply(com.galnevel.BigGame.Observers.Rewards.RewardsHistoryObserver.getSharedInstance(), () -> api.makeRewardsHistoryRequest(context(), new RewardsFeedsRequest()));
        reply(GetReferralCodeObserver.getSharedInstance(), () -> api.getRefferaalCodeDetails(context()));
        reply(com.galnevel.BigGame.Observers.Rewards.EnterReferralCodeObServer.getSharedInstance(), () -> api.makeEnterReferralCodeRequest(context(), new com.galnevel.BigGame.Pojo.Request.Rewards.EnterReferralCodeRequest()));
        reply(InsertStoreRatingObserver.getSharedInstance(), () -> api.makeInsertRatingRequest(context(),
                new com.galnevel.BigGame.Pojo.Request.Rewards.RateStoreRequest()));
        assertTrue(server.requests().containsAll(java.util.Arrays.asList("Reward/RewardFeedGetList",
                "Reward/RewardLeaderBoardGetList", "Customer/GetReferralInfo", "Reward/UserFeedBackInsert")));
    }

    @Test
    public void loyaltyCardsAndStoreCredit() {
        signIn();
        reply(LoyalityObserver.getSharedInstance(), () -> api.makeLoyalityCardGetDetail(context()));
        reply(LoyalityUpdateObserver.getSharedInstance(), () -> api.makeUpdateLoyalityCardDetail(context(), new LoyalityRequest()));
        reply(AbcLoyalityFindObserver.getSharedInstance(), () -> api.makeAbcLoyalityFindRequest(context(), new AbcLoyalityFindRequest()));
        reply(AbcLoyalityDetailsObserver.getSharedInstance(), () -> api.makeAbcLoyalityDetailsRequest(context(), new AbcLoyalityDetailRequest()));
        reply(AbcLoyalitySkipObserver.getSharedInstance(), () -> api.makeAbcLoyalityCreateRequest(context(), new com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityCreateRequest()));
        // Passing true here must appear in the request body as "StoreCreditUtilize":true.
        reply(StoreCreditObserver.getSharedInstance(), () -> api.makeStoreCreditUtilizeRequest(context(), true, 0));
        assertTrue(server.lastBody("cart/CartStoreCreditAccess").contains("\"StoreCreditUtilize\":true"));
    }

    @Test
    public void recipesListedLikedAndSearched() {
        signIn();
        ReceipeRequest list = new ReceipeRequest();
        list.setPageNumber(1);
        list.setPageSize(10);
        reply(ReceipeObserver.getSharedInstance(), () -> api.makeGetReceipeList(context(), 1, list));
        reply(ReceipeDetailObserver.getSharedInstance(), () -> api.makeGetReceipeDetail(context(), "r1"));
        reply(RecipeLikeObserver.getSharedInstance(), () -> api.makeRecipeLike(context(), new ReceipeLikeRequest()));
        reply(ReceipePredictiveSearchObserver.getSharedInstance(), () -> api.makeRecipePredictiveSearch(context(), "mar"));
        // This request has no observer in the test, so completion is detected by polling the
        // static getter until it is not null.
        APICallSingleton.makeReciepFiltersRequest(context());
        await(() -> APICallSingleton.getRecipeFiltersResponse() != null);
    }

    @Test
    public void addressesPaymentsAndEvents() {
        signIn();
        com.galnevel.BigGame.Pojo.Response.Profile.AddressListResponse addresses = reply(AddressListObserver.getSharedInstance(), () -> api.makeAddressListRequest(context()));
        // The stub holds one saved address, and its first entry feeds the address suggestion
        // request below.
        assertEquals(1, addresses.getListAddress().size());
        reply(PaymentMethodsObserver.getSharedInstance(), () -> api.makePaymentMethodsListRequest(context()));
        reply(CardTransactionSetupObserver.getSharedInstance(), () -> api.makePaymentCardSetUpRequest(context()));
        // The card list reports through the same observer as the payment methods list.
        reply(PaymentMethodsObserver.getSharedInstance(), () -> api.makePaymentCardsListRequest(context()));
        reply(PaymentInsertObserver.getSharedInstance(), () -> api.makePaymentInsert(context(), new com.galnevel.BigGame.Pojo.Request.Payment.PaymentInsertRequest()));
        reply(DeletePaymentCardObserver.getSharedInstance(), () -> api.makePaymentCardDeleteRequest(context(), new com.galnevel.BigGame.Pojo.Request.Payment.PaymentCardDeleteRequest()));
        reply(InsertOrderObserver.getSharedInstance(), () -> api.makePaymentAndCheckout(context(), new com.galnevel.BigGame.Pojo.Request.Payment.PaymentCheckOutRequest()));
        reply(SuggestedAddressListObserver.getSharedInstance(), () -> APICallSingleton.makeAddressSuggestionRequest(context(),
                addresses.getListAddress().get(0)));
        reply(EventObserver.getSharedInstance(), () -> api.makeEventGetDetail(context(),
                new com.galnevel.BigGame.Pojo.Request.Event.EventRequest()));
        assertTrue(server.requests().contains("BCGateway/BCGateway_GenerateAccountSetup"));
    }

    @Test
    public void storeInfoInvitesUploadAndPartyPlanner() {
        signIn();
        reply(StoreInfoObserver.getSharedInstance(), () -> api.makeStoreInfoRequest(context()));
        reply(InviteFriendsObserver.getSharedInstance(), () -> api.makeGetInviteDetail(context()));
        reply(PartyPannerTypesObserver.getSharedInstance(), () -> api.getStorePartyPlannerTypes(context()));
        // A three-byte PNG is enough to exercise the multipart upload path.
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", "me.png",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/png")));
        reply(UploadPicObserver.getSharedInstance(), () -> api.makeImageUploadToServer(context(), picture));
        assertTrue(server.requests().contains("Customer/UploadImage"));
    }

    @Test
    public void keysForgottenPasswordReviewInviteAndTracking() {
        // The GCP key and the specs key are fetched before signing in, so these calls need no
        // session.
        GCPResponse gcp = reply(GcpkeyObserver.getSharedInstance(), () -> api.getGCPKeysRequest(context()));
        assertEquals("stub-gcp-key-store-1", gcp.getGCPKey());
        api.makeSpecsApiKeyRequest(context());
        // The specs key request has no observer, so the test waits until the key is stored in the
        // preferences.
        await(() -> prefs.getSpecsKey() != null && !prefs.getSpecsKey().isEmpty());
        reply(ForgotPasswordObserver.getSharedInstance(), () -> api.makeForgotPassword(context(), "test@example.com"));
        signIn();
        reply(AppReviewObserver.getSharedInstance(), () -> api.makeAppReview(context(), new com.galnevel.BigGame.Pojo.Request.AppReview.AppReviewRequest()));
        reply(InviteObserver.getSharedInstance(), () -> api.makeUserInvite(context(), new com.galnevel.BigGame.Pojo.Request.Invite.UserInviteRequest()));
        // Tracking reports to no observer, so the test waits until its path shows up among the
        // server's requests.
        api.makeTrackSpecsRequestResponse(context(), "{}", "{}", "Login", "test@example.com", true);
        await(() -> server.requests().contains("Customer/CustomerRequestResponseSave"));
        assertTrue(server.lastBody("Login/ForgotPassword").contains("test@example.com"));
    }

    @Test
    public void accountServiceSignsUpSignsInUpdatesAndRefusesAWrongPassword() {
        Gson gson = new Gson();
        // The specs singleton is created before its static request methods are called.
        com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton.getInstance(context());
        JsonElement created = reply(SpecsSignUpObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .specsCreateUser(context(), gson.fromJson("{\"Email\":\"new@example.com\",\"Password\":\"secret9\"}", SpecsLoginRequest.class)));
        assertEquals("Account created", created.getAsJsonObject().get("Message").getAsString());
        // The next sign-up is answered with status 200 but a failure body, and no payload of the
        // sign-up is checked.
        server.answerNext("specs/login/create_user_login", 200, "{\"Status\":\"failure\",\"Message\":\"Try again later.\"}");
        reply(SpecsSignUpObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .specsCreateUser(context(), gson.fromJson("{\"Email\":\"later@example.com\",\"Password\":\"secret9\"}", SpecsLoginRequest.class)));
        // String.valueOf guards against a null body while no save has been recorded yet; the wait
        // ends once the failed sign-up is saved along with its email.
        await(() -> String.valueOf(server.lastBody("Customer/CustomerRequestResponseSave")).contains("later@example.com"));
        reply(SpecsProfileUpdateObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .specsUpdateProfile(context(), gson.fromJson("{\"Email\":\"new@example.com\"}", SpecsUpdateProfileRequest.class)));
        JsonElement user = reply(SpecsLoginObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .makeSpecsLoginRequest(context(), gson.fromJson("{\"Email\":\"test@example.com\",\"Password\":\"secret1\"}", SpecsLoginRequest.class)));
        assertEquals("Login successful", user.getAsJsonObject().get("Message").getAsString());
        // A wrong password yields a null payload on SpecsErrorObserver, returned as "null" by
        // reply.
        assertEquals("null", reply(SpecsErrorObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .makeSpecsLoginRequest(context(), gson.fromJson("{\"Email\":\"test@example.com\",\"Password\":\"bad\"}", SpecsLoginRequest.class))));
        SpecsLoginResponse details = reply(SpecsUserDetailObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .specsUserDetails(context(), gson.fromJson("{\"Email\":\"test@example.com\"}", SpecsLoginRequest.class)));
        assertNotEquals(null, details.getData());
        reply(SpecsForgotPwdObserver.getSharedInstance(), () -> com.galnevel.BigGame.SpecsApiManager.SpecsAPICallSingleton
                .specsForgotPwd(context(), gson.fromJson("{\"Email\":\"test@example.com\"}", SpecsLoginRequest.class)));
        // The profile update sent earlier must have carried the new email in its body.
        assertTrue(server.lastBody("specs/login/update_user_details").contains("new@example.com"));
    }
}
