/*
 * Returns the updated notification flag together with an ad list; NotificationStatus is a
 * primitive boolean, so an absent key reads as false and can't be told apart from an explicit
 * false.
 */
package com.galnevel.BigGame.Pojo.Response.NotificationChangeResponse;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationChangeStatusResponse {

    @SerializedName("NotificationStatus")
    @Expose
    private boolean notificationStatus;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public boolean getNotificationStatus() {
        return notificationStatus;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
