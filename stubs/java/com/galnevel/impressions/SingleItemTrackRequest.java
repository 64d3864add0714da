// Stand-in for the impressions tracking library's com.galnevel.impressions.SingleItemTrackRequest:
// one tracking event (sent as JSON). The page/event setters are the ones this app calls; the common
// id setters (AppId ... DeviceType) are for Utility.preSingleItemRequest, which fills them in.
package com.galnevel.impressions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleItemTrackRequest {

    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("PageName")
    @Expose
    private String pageName;
    @SerializedName("ControllerName")
    @Expose
    private String controllerName;
    @SerializedName("ControlType")
    @Expose
    private String controlType;
    @SerializedName("EventType")
    @Expose
    private String eventType;
    @SerializedName("EventName")
    @Expose
    private String eventName;
    @SerializedName("Content")
    @Expose
    private Content content;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setContent(Content content) {
        this.content = content;
    }
}
