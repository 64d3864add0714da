/*
 * Collects the fields of one tracking record through setters so Gson can serialize them under
 * capitalised keys; nothing in this class reads them back.
 */
package com.galnevel.BigGame.Pojo.Request.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackSpecsRequest {

    /**
     * StoreId and UserId are boxed, so they stay null when unset, while AppId and Success are
     * primitives that default to 0 and false; by default Gson leaves null fields out of its output
     * but always writes primitives.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("Success")
    @Expose
    private boolean success;
    @SerializedName("UserEmailId")
    @Expose
    private String userEmailId;
    /**
     * RequestJson and ResponseJson are plain strings, so any JSON placed in them is written as one
     * escaped string value rather than as nested objects.
     */
    @SerializedName("RequestJson")
    @Expose
    private String requestJson;
    @SerializedName("ResponseJson")
    @Expose
    private String responseJson;
    @SerializedName("ActionType")
    @Expose
    private String actionType;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
