package com.galnevel.BigGame.Pojo.Request.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddsRequest {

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
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("AdTypeId")
    @Expose
    private int adTypeId;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("TypeId")
    @Expose
    private int typeId;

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

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
