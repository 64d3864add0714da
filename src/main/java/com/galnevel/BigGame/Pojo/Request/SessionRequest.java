/*
 * The base class for most request bodies. It holds store, user, session and app ids plus device id
 * and device type under capitalised JSON keys. Subclasses add their own annotated fields, and Gson
 * serializes them together with these inherited ones into one flat object.
 */
package com.galnevel.BigGame.Pojo.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The session and device fields that most requests copy from the login request. */
public class SessionRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * The only primitive here, so every subclass sends AppId, as 0 if never set; the other five
     * fields drop out when null.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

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
}
