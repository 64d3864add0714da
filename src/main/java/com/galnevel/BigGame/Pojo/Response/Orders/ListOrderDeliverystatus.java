/*
 * Records one delivery status step as a status label and a date string; as a Realm object it can
 * sit in ListOrder's RealmList of delivery statuses.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListOrderDeliverystatus extends RealmObject {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusDate")
    @Expose
    private String statusDate;

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }
}
