package com.galnevel.BigGame.Pojo.Request.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartDetailRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("CartId")
    @Expose
    private int cartId;
    @SerializedName("CartDsp")
    @Expose
    private String cartDsp;
    @SerializedName("IsCheckOutCalculate")
    @Expose
    private String isCheckOutCalculate;
    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("Quantity")
    @Expose
    private int quantity;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCartDsp(String cartDsp) {
        this.cartDsp = cartDsp;
    }

    public void setIsCheckOutCalculate(String isCheckOutCalculate) {
        this.isCheckOutCalculate = isCheckOutCalculate;
    }

    public void setPID(Integer pID) {
        this.pID = pID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
