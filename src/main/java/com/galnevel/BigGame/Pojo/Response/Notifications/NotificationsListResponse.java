/*
 * Bundles the list of NotificationList entries, the current notification flag and the shared ad
 * list. Both lists are null when their keys are missing, which differs from an empty array, and
 * the flag defaults to false.
 */
package com.galnevel.BigGame.Pojo.Response.Notifications;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsListResponse {

    @SerializedName("NotificationList")
    @Expose
    private List<NotificationList> notificationList;
    @SerializedName("NotificationStatus")
    @Expose
    private boolean notificationStatus;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public boolean getNotificationStatus() {
        return notificationStatus;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
