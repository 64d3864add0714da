package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Observers.CardTransactionSetupObserver;
import com.galnevel.BigGame.Observers.CartDetailObserver;
import com.galnevel.BigGame.Observers.CartPriceCheckObserver;
import com.galnevel.BigGame.Observers.DeletePaymentCardObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.InsertOrderObserver;
import com.galnevel.BigGame.Observers.OrderCancleObserver;
import com.galnevel.BigGame.Observers.OrderReorderObserver;
import com.galnevel.BigGame.Observers.OrdersListObserver;
import com.galnevel.BigGame.Observers.PaymentMethodsObserver;
import com.galnevel.BigGame.Observers.StoreInfoObserver;
import com.galnevel.BigGame.Observers.UploadPicObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.BigGame.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.BigGame.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.UploadPicResponse;
import com.galnevel.BigGame.Pojo.Response.StoreInfo.StoreInfoResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Network request methods that send calls through the API interface and
 * route the results to observers.
 */
public class APICallSingleton {
    /**
     * The field is static, so one interface serves every instance of this class. Every request
     * method dereferences it without a check, so it must be assigned before any of them runs.
     */
    private static APIInterface apiInterface;

    /**
     * Fills cartDetailRequest with the stored login's session fields and sends it.
     * addEditCOuponCode is passed unchanged into the check-out-calculate field. The result reaches
     * one of two observers, or ErrorObserver.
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
        // This value overwrites whatever the caller set on the request.
        cartDetailRequest.setIsCheckOutCalculate(addEditCOuponCode);

        // The login fields are copied onto the caller's request before this check, so the object
        // is changed even when nothing is sent. With no network the method returns without
        // notifying any observer, ErrorObserver included.
        if (!Utility.isNetworkAvailable(context)) return;
        Call<CartResponse> cartResponseCall = apiInterface.getCartDetails(cartDetailRequest);
        cartResponseCall.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> cartResponse) {
                try {
                    // Only 200 and 401 are handled apart. Any other code, other 2xx codes
                    // included, reports a generic null error.
                    switch (cartResponse.code()) {
                        case 200:
                            // isCartPriceCheck chooses the listener: CartPriceCheckObserver when
                            // true, CartDetailObserver otherwise. The body is passed on even if it
                            // is null, so both observers must accept null.
                            if (isCartPriceCheck) {
                                CartPriceCheckObserver.getSharedInstance().raiseNotification(cartResponse.body());
                            } else {
                                CartDetailObserver.getSharedInstance().raiseNotification(cartResponse.body());
                            }
                            CartResponse response = cartResponse.body();
                            // Ads are handled only after the observer has been notified, and only
                            // the first entry of the list is shown. If showAds throws, the catch
                            // block raises ErrorObserver after the success notification has
                            // already gone out.
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
                            // string() reads and consumes the error stream, so the body can be
                            // read only once per response.
                            String serverResponse = cartResponse.errorBody().string();
                            // An empty 401 body notifies no observer at all, so the caller gets
                            // neither data nor an error. The same holds in every method below.
                            if (!TextUtils.isEmpty(serverResponse)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse, ErrorResponse.class);
                                // The error detail is compared as exact text, ignoring case. A
                                // null detail or a JSON body that does not parse throws here and
                                // ends in the catch block instead.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // AppConstants.SERVICE is a static flag that every request
                                    // method here shares. While it is false, the first "Invalid
                                    // Session." 401 only sets it to true and notifies no observer.
                                    // Every later one raises the session-expiry notice. Nothing in
                                    // this class sets the flag back to false.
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
            public void onFailure(Call<CartResponse> call, Throwable t) {
                // Transport failures reach this method instead of onResponse, and they always
                // report a null error message.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Sends the stored login request itself as the body, so no fields are copied. A 200 goes to
     * StoreInfoObserver, followed by the same first-ad handling as the cart request.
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
                        case 200:
                            StoreInfoObserver.getSharedInstance().raiseNotification(storeInfoResponse.body());
                            StoreInfoResponse response = storeInfoResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
                    // Unlike the other error paths in this method, the catch block reports a
                    // message instead of null.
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
     * Sends only the image part. No login or session fields are attached, and no login is read. A
     * 200 goes to UploadPicObserver.
     */
    public void makeImageUploadToServer(final Context context, MultipartBody.Part imagePart) {
        if (!Utility.isNetworkAvailable(context)) return;
        Call<UploadPicResponse> uploadPicResponseCall = apiInterface.uploadPicToServer(imagePart);
        uploadPicResponseCall.enqueue(new Callback<UploadPicResponse>() {
            @Override
            public void onResponse(Call<UploadPicResponse> call, Response<UploadPicResponse> uploadResponse) {
                try {
                    switch (uploadResponse.code()) {
                        case 200:
                            UploadPicObserver.getSharedInstance().raiseNotification(uploadResponse.body());
                            UploadPicResponse response = uploadResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
     * Copies the six session fields from the stored login onto orderRequest and sends it. A 200
     * goes to OrdersListObserver, then to the first-ad handling.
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
                        case 200:
                            OrdersListObserver.getSharedInstance().raiseNotification(orderListResponse.body());
                            OrdersResponse response = orderListResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
     * Same session fields and flow as the orders list request. A 200 goes to OrderCancleObserver.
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
                        case 200:
                            OrderCancleObserver.getSharedInstance().raiseNotification(orderCancleResponse.body());
                            OrderCancleResponse response = orderCancleResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
     * Same session fields and flow as the orders list request. A 200 goes to OrderReorderObserver.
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
                        case 200:
                            OrderReorderObserver.getSharedInstance().raiseNotification(orderReorderResponse.body());
                            OrderReorderResponse response = orderReorderResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
     * Like store info, this sends the stored login request as the body. A 200 goes to
     * PaymentMethodsObserver.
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
                        case 200:
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(paymentListResponse.body());
                            PaymentItemListResponse response = paymentListResponse.body();
                            if (response != null && response.getAdsList() != null && response.getAdsList().size() > 0)
                                showAds(context, response.getAdsList().get(0));
                            break;
                        case 401:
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
     * Builds a new request instead of taking one from the caller. The device type is fixed to "A"
     * instead of copied from the login, and no device id is set.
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
        // The access key is a fixed string in code. It is not taken from the login.
        cardSetupRequest.setAuthAccessKey("YOUR_AUTH_ACCESS_KEY");

        if (!Utility.isNetworkAvailable(context)) return;

        Call<PaymentSetupCardResponse> paymentSetupCardResponseCall = apiInterface.paymentCartAddSetUp(cardSetupRequest);
        paymentSetupCardResponseCall.enqueue(new Callback<PaymentSetupCardResponse>() {
            @Override
            public void onResponse(Call<PaymentSetupCardResponse> call, Response<PaymentSetupCardResponse> paymentCardSetupResponse) {
                try {
                    switch (paymentCardSetupResponse.code()) {
                        case 200:
                            // Card setup, card delete and checkout notify their observer on 200
                            // but skip the ads step.
                            CardTransactionSetupObserver.getSharedInstance().raiseNotification(paymentCardSetupResponse.body());
                            break;
                        case 401:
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
     * Only the session fields are written, and the device type is set to "A". The card-specific
     * fields the caller set are left as they are.
     */
    public void makePaymentCardDeleteRequest(Context context, PaymentCardDeleteRequest paymentCardDeleteRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        paymentCardDeleteRequest.setAppId(loginRequest.getAppId());
        // The device type is hard-set to "A" here, as in card setup and checkout. It is not the
        // login's device type.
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
                        case 200:
                            // A 200 body goes to DeletePaymentCardObserver even if it is null.
                            DeletePaymentCardObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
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
     * Writes the session fields and a device type of "A" onto the caller's checkout request.
     * Unlike card delete, no device id is set.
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
                        case 200:
                            // Both 200 and 400 go to InsertOrderObserver, so that observer has to
                            // tell success from rejection by what it receives.
                            InsertOrderObserver.getSharedInstance().raiseNotification(orderChecoutResponse.body());
                            break;
                        // Checkout is the only request that treats 400 apart from the generic
                        // error. Retrofit leaves body() null for non-2xx codes, so
                        // InsertOrderObserver receives null here, and the server's 400 payload
                        // stays unread in errorBody().
                        case 400:
                            InsertOrderObserver.getSharedInstance().raiseNotification(orderChecoutResponse.body());
                            break;
                        case 401:
                            // This handling matches the other methods. Only the variable name
                            // differs.
                            String serverResponse1 = orderChecoutResponse.errorBody().string();
                            if (!TextUtils.isEmpty(serverResponse1)) {
                                ErrorResponse errorResponse = new Gson().fromJson(serverResponse1, ErrorResponse.class);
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



}
