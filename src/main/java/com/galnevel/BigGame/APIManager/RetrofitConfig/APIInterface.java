/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method returns an unexecuted Call that the caller runs with
 * execute() or enqueue(). Every method except getSpecsKey is a POST. Every one of those except
 * uploadPicToServer sends its argument as the body, serialized by the converter the Retrofit
 * instance was built with. Each reply is parsed into the method's declared type. Fixed paths are
 * resolved against the base URL, while the two @Url methods take their target from the caller.
 * Many endpoints share LoginRequest as a general body, so which of its fields the caller fills
 * decides what each call sends.
 */
package com.galnevel.BigGame.APIManager.RetrofitConfig;

import com.galnevel.BigGame.AdsPromotions.PromtionAdrackResponse;
import com.galnevel.BigGame.Pojo.Ads.AdsStatusResponse;
import com.galnevel.BigGame.Pojo.Request.AbcDeals.AbcDealsRequest;
import com.galnevel.BigGame.Pojo.Request.Ads.AddsRequest;
import com.galnevel.BigGame.Pojo.Request.Ads.PromotionAdTrackRequest;
import com.galnevel.BigGame.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.BigGame.Pojo.Request.Cart.AddressSugessionRequest;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.BigGame.Pojo.Request.Event.EventRequest;
import com.galnevel.BigGame.Pojo.Request.ForgotPassword.ForgotPasswordRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.CurbsideReadyRequest;
import com.galnevel.BigGame.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.BigGame.Pojo.Request.Invite.InviteRequest;
import com.galnevel.BigGame.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.BigGame.Pojo.Request.Notification.NotificationTrackRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.DeliverySolutionRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductCartFavourStatusRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.BigGame.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeFiltersReques;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.BigGame.Pojo.Request.RemoveUser.RemoveUserRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.TrackSpecsRequest;
import com.galnevel.BigGame.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.BigGame.Pojo.Response.Ads.AdsResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.BigGame.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.BigGame.Pojo.Response.Customer.CustomerProfileUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.Event.EventResponse;
import com.galnevel.BigGame.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.BigGame.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.BigGame.Pojo.Response.Invite.InviteResponse;
import com.galnevel.BigGame.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;
import com.galnevel.BigGame.Pojo.Response.Login.LogoutResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.BigGame.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.DSP.DeliverySolutionResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.BigGame.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductCartFavourStatusResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.BigGame.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.UploadPicResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.BigGame.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.BigGame.Pojo.Response.RemoveUserResponse.RemoveUserResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecApiKeyResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.TrackSpecsResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.Pojo.Response.StoreInfo.StoreInfoResponse;
import com.galnevel.BigGame.Pojo.Response.StoreList.StoreListResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Holds no state. An implementation comes from Retrofit.create on a configured instance, and each
 * method maps to exactly one request. A returned Call can be run only once, so a retry needs
 * call.clone() rather than a second execute or enqueue on the same object.
 */
public interface APIInterface {



    @POST
    Call<LoginResponse> customerLogInORSignup(@Url String url, @Body LoginRequest loginRequest);


    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's own path. A leading
     * slash would instead replace that path from the host root. The base URL must end in '/',
     * which Retrofit checks when the instance is built.
     */
    @POST("Customer/CustomerProfileUpdate")
    Call<CustomerProfileUpdateResponse> customerProfileUpdate(@Body CustomerProfileUpdateRequest customerProfileUpdateRequest);

    @POST("Login/ForgotPassword")
    Call<ForgotPasswordResponse> getUserForgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);


    /**
     * Posts the same LoginRequest type used for sign-in. The body type alone does not tell
     * endpoints apart, so the caller must set the fields this endpoint expects.
     */
    @POST("Login/LogOutCustomer")
    Call<LogoutResponse> logoutCustomer(@Body LoginRequest loginRequest);


    @POST("Store/StoreGetHome")
    Call<StoreGetHomeResponse> getStoreHome(@Body LoginRequest loginRequest);


    /**
     * Uses its own AddsRequest body, unlike the store and product calls around it that post
     * LoginRequest.
     */
    @POST("Store/GetMarketAds")
    Call<AdsResponse> getAds(@Body AddsRequest addsRequest);


    /**
     * ProductGetList, FavoriteProductUpdate and ProductGetDetail all post LoginRequest but parse
     * three different response types. Reusing one request object across them works only if it
     * carries the fields each endpoint reads.
     */
    @POST("Product/ProductGetList")
    Call<ProductGetListResponse> getProductList(@Body LoginRequest loginRequest);

    @POST("Product/FavoriteProductUpdate")
    Call<FavoriteProductUpdateResponse> favoriteProductUpdate(@Body LoginRequest loginRequest);

    @POST("Product/ProductGetDetail")
    Call<ProductResponseModel> getProductDetails(@Body LoginRequest loginRequest);

    @POST("Product/ProductAbuseReport")
    Call<ProductReportAbuseResponse> reportAbuse(@Body ProductReviewAbuseRequest productReviewAbuseRequest);

    /**
     * Sends a dedicated request type and parses ProductCartFavourStatusResponse, separate from the
     * favorite update call above.
     */
    @POST("Product/ProductGetCartStatus")
    Call<ProductCartFavourStatusResponse> getProductCartFavourStatus(@Body ProductCartFavourStatusRequest productCartFavourStatusRequest);

    @POST("TopPicks/TopPicksList")
    Call<TopPicksListResponse> makeTopPicksList(@Body TopPicksRequest topPicksRequest);


    @POST("Coupon/CouponGetList")
    Call<CouponResponse> getCoupons(@Body LoginRequest loginRequest);

    @POST("Customer/CustomerAddressGetList")
    Call<AddressListResponse> getUserAdderessList(@Body LoginRequest loginRequest);


    /**
     * Like the login call, the target comes from the caller. One AddressRequest body is posted to
     * whichever URL is supplied, and every reply is parsed as AddressResponse whatever endpoint
     * answered.
     */
    @POST
    Call<AddressResponse> addressUpdateDeleteInsert( @Url String url,@Body AddressRequest addressRequest);


    @POST("Store/GetDealsList")
    Call<ABcTypeDealsResponse> getAbcDeals(@Body AbcDealsRequest abcDealsRequest);


    @POST("Recipe/RecipeFilters")
    Call<ReciepeFiltersResponse> receipeFileters(@Body ReceipeFiltersReques receipeFiltersReques);

    /**
     * RecipeGetList and RecipeGetDetail both take ReceipeRequest, so the same request class serves
     * the list and a single recipe. Only the response type differs.
     */
    @POST("Recipe/RecipeGetList")
    Call<ReceipeResponse> makeGetReceipeList(@Body ReceipeRequest receipeRequest);


    @POST("Recipe/RecipeGetDetail")
    Call<ReceipeDetailResponse> makeGetReceipeDetails(@Body ReceipeRequest receipeRequest);

    @POST("Recipe/RecipeLikeUpdate")
    Call<RecipesLikeResponse> makeReceipeLikeRequest(@Body ReceipeLikeRequest receipeLikeRequest);

    /**
     * LoyalityCardUpdate and LoyalityCardGetDetail share both LoyalityRequest and
     * LoyalityResponse. Only the path decides whether the card is changed or read.
     */
    @POST("Customer/LoyalityCardUpdate")
    Call<LoyalityResponse> updateLoyalityCardDetail(@Body LoyalityRequest loyalityRequest);

    @POST("Order/OrderCancel")
    Call<OrderCancleResponse> makeOrderCancle(@Body OrdersCancleRequest ordersCancleRequest);

    @POST("Order/OrderGetList")
    Call<OrdersResponse> getOrderList(@Body OrdersRequest ordersRequest);


    @POST("Customer/LoyalityCardGetDetail")
    Call<LoyalityResponse> getLoyalityCardDetail(@Body LoyalityRequest loyalityRequest);

    @Multipart
    @POST("Customer/UploadImage")
    Call<UploadPicResponse> uploadPicToServer(@Part MultipartBody.Part file);

    @POST("Customer/ProfileGetDetail")
    Call<ProfileGetDetailResponse> getProfileDetail(@Body LoginRequest loginRequest);


    /**
     * Takes its own EventRequest body rather than the shared LoginRequest.
     */
    @POST("Event/EventGetDetail")
    Call<EventResponse> getEventDetails(@Body EventRequest eventRequest);


    @POST("Store/RemoveUser")
    Call<RemoveUserResponse> removeUser(@Body RemoveUserRequest removeUserRequest);


    @POST("Store/StoreGetList")
    Call<StoreListResponse> getStoresList(@Body LoginRequest loginRequest);

    /**
     * Lists stored payment methods through the Customer controller. The BCGateway card calls below
     * use separate request and response types.
     */
    @POST("Customer/CustomerPaymentMethodGetList")
    Call<PaymentItemListResponse> getPaymentMehtodsList(@Body LoginRequest loginRequest);


    /**
     * Shares NotificationChangeStatusResponse with the NotificationChangeStatus call further down.
     * Both post LoginRequest and differ only in path.
     */
    @POST("Notification/ShowAdChangeStatus")
    Call<NotificationChangeStatusResponse> changeAddStatus(@Body LoginRequest loginRequest);

    @POST("Review/ReviewGetList")
    Call<ProductReviewsResposeModel> getProductReviews(@Body LoginRequest loginRequest);

    /**
     * ReviewRatingInsert and ReviewRatingUpdate post the same LoginRequest type and both parse
     * ProductRatingResponse. The path alone selects insert or update.
     */
    @POST("Review/ReviewRatingInsert")
    Call<ProductRatingResponse> productInsertReview(@Body LoginRequest loginRequest);


    @POST("Review/ReviewRatingUpdate")
    Call<ProductRatingResponse> productUpdateReview(@Body LoginRequest loginRequest);


    @POST("Notification/GetAdStatus")
    Call<AdsStatusResponse> getAdsStatus(@Body LoginRequest loginRequest);


    /**
     * The parameter is a PaymentCheckOutRequest, though its name refers to an insert request. The
     * reply is parsed as OrderInsertWIthPaymentResponse.
     */
    @POST("BCGateway/BCGateWay_CheckOutCart")
    Call<OrderInsertWIthPaymentResponse> checkoutWithPayment(@Body PaymentCheckOutRequest orderInsertWithPaymentRequest);


    @POST("Customer/CustomerPaymentInsert")
    Call<PaymentInsertResponse> makePaymentInsert(@Body PaymentInsertRequest paymentInsertRequest);



    /**
     * BCGateway_GetCardsList and BCGateway_GenerateAccountSetup below take the same
     * PaymentGatewatGetCardListRequest type but parse different responses.
     */
    @POST("BCGateway/BCGateway_GetCardsList")
    Call<PaymentCartGetListResponse> paymentGatewayCardsList(@Body PaymentGatewatGetCardListRequest paymentGatewatGetCardListRequest);


    @POST("BCGateway/BCGateWay_PaymentAccountDelete")
    Call<PaymentCardDeleteResponse> paymentCardDelete(@Body PaymentCardDeleteRequest paymentCardDeleteRequest);


    @POST("BCGateway/BCGateway_GenerateAccountSetup")
    Call<PaymentSetupCardResponse> paymentCartAddSetUp(@Body PaymentGatewatGetCardListRequest paymentGatewatGetCardListRequest);

    /**
     * CartAddItem, CartRemoveItem and CartGetDetail all post CartDetailRequest and parse
     * CartResponse. Any of them can refresh a cart held in CartResponse form.
     */
    @POST("Cart/CartAddItem")
    Call<CartResponse> addItemCart(@Body CartDetailRequest cartDetailRequest);

    @POST("Cart/CartRemoveItem")
    Call<CartResponse> removeItemCart(@Body CartDetailRequest cartDetailRequest);


    /**
     * The reply is parsed into ImhereRequest, the same class as the body, so that class's fields
     * define what is read back.
     */
    @POST("Order/CustomerIamHereRequest")
    Call<ImhereRequest> requestImhere(@Body ImhereRequest imhereRequest);


    @POST("Cart/CartGetDetail")
    Call<CartResponse> getCartDetails(@Body CartDetailRequest cartRequest);


    /**
     * Posts CurbsideReadyRequest to the Order controller and parses the list into
     * CurbsideReadyOrdersResponse.
     */
    @POST("Order/CurbsideOrderList")
    Call<CurbsideReadyOrdersResponse> getCurdsideReadyOrders(@Body CurbsideReadyRequest curbsideReadyRequest);



    /**
     * The body is a CartResponse, the same shape the cart calls above return. The reply is parsed
     * as CartResponse again.
     */
    @POST("Cart/CartUpdate")
    Call<CartResponse> updateCart(@Body CartResponse cartResponse);


    /**
     * The reply is parsed into LoginRequest, the same type as the body, so only fields present on
     * that class are read back.
     */
    @POST("cart/CartStoreCreditAccess")
    Call<LoginRequest> getStoreCreditUtilize(@Body LoginRequest loginRequest);


    /**
     * The reply is parsed into AppReviewRequest, the body's own type.
     */
    @POST("Cart/UpdateAppReview")
    Call<AppReviewRequest> makeAppReview(@Body AppReviewRequest appReviewRequest);

    @POST("Store/StoreGetDetail")
    Call<StoreInfoResponse> getStoreInfo(@Body LoginRequest loginRequest);

    /**
     * SearchABCCustomer and CreateNewABCCustomer both parse AbcLoyalityFindResponse, so search and
     * create results share one shape. The history call between them uses
     * AbcLoyalityDetailsResponse.
     */
    @POST("Customer/SearchABCCustomer")
    Call<AbcLoyalityFindResponse> searchAbcLoyality(@Body AbcLoyalityFindRequest abcLoyalityFindRequest);


    @POST("Customer/LoyalityCardGetHistory")
    Call<AbcLoyalityDetailsResponse> abcLoyalityDetails(@Body AbcLoyalityDetailRequest abcLoyalityDetailRequest);


    @POST("Customer/CreateNewABCCustomer")
    Call<AbcLoyalityFindResponse> createAbcLoyality(@Body AbcLoyalityCreateRequest abcLoyalityCreateRequest);


    /**
     * Customer/GetReferralInfo is also the path of getReferralInfo further down, which posts
     * LoginRequest and parses GetReferralResponse instead of InviteRequest and InviteResponse.
     */
    @POST("Customer/GetReferralInfo")
    Call<InviteResponse> getInviteDetails(@Body InviteRequest inviteRequest);


    /**
     * Product search here and recipe search below both post ProductSearchRequest and parse
     * ProductSearchResponse. Only the path separates them.
     */
    @POST("values/SerchTextValue")
    Call<ProductSearchResponse> makeProductSearch(@Body ProductSearchRequest productSearchRequest);


    @POST("Recipe/SearchRecipe")
    Call<ProductSearchResponse> makeRecipePredictiveSearch(@Body ProductSearchRequest productSearchRequest);

    /**
     * The parameter is typed LoginRequest despite its name, matching the other notification calls.
     */
    @POST("Notification/NotificationChangeStatus")
    Call<NotificationChangeStatusResponse> changeNotificationsStatus(@Body LoginRequest notificationChangeStatusRequest);

    @POST("Notification/NotificationGetList")
    Call<NotificationsListResponse> getNotificationsList(@Body LoginRequest loginRequest);

    /**
     * Posts a TrackSpecsRequest to CustomerRequestResponseSave and parses TrackSpecsResponse.
     */
    @POST("Customer/CustomerRequestResponseSave")
    Call<TrackSpecsResponse> trackSpecsRequestResponse(@Body TrackSpecsRequest trackSpecsRequest);

    /**
     * Order/OrderGetStatus answers in the DeliverySolutionResponse shape, so order status is read
     * from that class.
     */
    @POST("Order/OrderGetStatus")
    Call<DeliverySolutionResponse> getDeliverySolutionDetails(@Body DeliverySolutionRequest deliverySolutionRequest);


    /**
     * RewardUserGetDetail, RewardLeaderBoardGetList, RewardProductGetList,
     * RewardChallengeDashBoard and RewardChallengeGetList all post LoginRequest. The feed call
     * below takes its own RewardsFeedsRequest.
     */
    @POST("Reward/RewardUserGetDetail")
    Call<UserRewardsResponse> getUserRewards(@Body LoginRequest loginRequest);

    @POST("Reward/RewardFeedGetList")
    Call<RewardsFeedsResponse> getRewardsFeeds(@Body RewardsFeedsRequest rewardsFeedsRequest);

    @POST("Reward/RewardLeaderBoardGetList")
    Call<RewardsLeaderBoardResponse> getRewardsLeaderBoard(@Body LoginRequest loginRequest);

    @POST("Reward/RewardProductGetList")
    Call<UserRewardsProductsResponse> getUserRewardProductsList(@Body LoginRequest loginRequest);

    @POST("Reward/RewardChallengeDashBoard")
    Call<RewardsDashboardResponse> getRewardDashboard(@Body LoginRequest loginRequest);


    @POST("Reward/RewardChallengeGetList")
    Call<RewardsChallengesResponse> getRewardsChallenges(@Body LoginRequest loginRequest);


    /**
     * Posts to UserInviteInsert, so despite the get prefix on the method it sends an insert
     * request with UserInviteRequest.
     */
    @POST("Reward/UserInviteInsert")
    Call<UserInviteResponse> getUserInviteDetail(@Body UserInviteRequest userInviteRequest);


    @POST("Reward/RewardRedemptionInsert")
    Call<InsertRewardRedemptionResponse> insertRewardsRedemption(@Body InsertRewardRedemeptionRequest insertRewardRedemeptionRequest);

    @POST("Reward/UserFeedBackInsert")
    Call<InsertRateStoreResponse> rateStore(@Body RateStoreRequest rateStoreRequest);

    /**
     * Posts to Customer/ReferralUpdate with EnterReferralCodeRequest and parses
     * EnterReferralCodeResponse.
     */
    @POST("Customer/ReferralUpdate")
    Call<EnterReferralCodeResponse> insertReferralCode(@Body EnterReferralCodeRequest enterReferralCodeRequest);

    /**
     * Same path as getInviteDetails, but with a different body and response type. The two are not
     * interchangeable on the client side.
     */
    @POST("Customer/GetReferralInfo")
    Call<GetReferralResponse> getReferralInfo(@Body LoginRequest loginRequest);


    /**
     * The reply is parsed into NotificationTrackRequest, the same type that is posted.
     */
    @POST("Notification/PushNotificationPromotionStates")
    Call<NotificationTrackRequest> trackPushNOtification(@Body NotificationTrackRequest notificationTrackRequest);


    /**
     * Posts a PromotionAdTrackRequest and parses PromtionAdrackResponse, a type from the
     * AdsPromotions package rather than the Pojo response tree.
     */
    @POST("Store/StoreMarketPromotionViewStates")
    Call<PromtionAdrackResponse> setPromotionAdCount(@Body PromotionAdTrackRequest promotionAdTrackRequest);

    @POST("Cart/ReOrderCart")
    Call<OrderReorderResponse> makeOrderReorder(@Body OrdersReorderRequest ordersReorderRequest);


    @POST("Customer/GetSuggestedAddress")
    Call<SuggestesAddressResponse> suggestedAddressList(@Body AddressSugessionRequest addressSugessionRequest);


    /**
     * Fetches keys by posting LoginRequest. The merchant token call below takes no input at all.
     */
    @POST("Login/GetGCPToken")
    Call<GCPResponse> getGcpKeys(@Body LoginRequest loginRequest);

    @GET("login/GetMerchantToken")
    Call<SpecApiKeyResponse> getSpecsKey();

    /**
     * DrinksGetList and DrinkCalculator take two different request types, PartyPlannerTypesRequest
     * and PartyPannerReq. The first returns the type list and the second the calculation result.
     */
    @POST("Store/DrinksGetList")
    Call<PartyPlannerTypesList> getStoreDrinks(@Body PartyPlannerTypesRequest partyPlannerTypesRequest);

    @POST("Store/DrinkCalculator")
    Call<PartyPlannerResponse> makePartyPlannerRequest(@Body PartyPannerReq partyPannerReq);
}
