/*
 * A standalone request that pairs a notification id with app, store and user ids. It does not
 * extend SessionRequest, so it carries no session or device fields.
 */
package com.galnevel.BigGame.Pojo.Request.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationTrackRequest {

    /**
     * Both ints here are always written, as 0 if unset, while the Integer store and user ids drop
     * out when null under Gson's default settings.
     */
    @SerializedName("NotificationId")
    @Expose
    private int notificationId;
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
