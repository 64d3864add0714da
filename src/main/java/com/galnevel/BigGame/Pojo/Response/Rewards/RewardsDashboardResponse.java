/*
 * Gson model of a rewards dashboard reply that holds the total store credit and an ad list. Being
 * Serializable, it can be written with Java serialization, and its InAppAdsList element type is
 * Serializable too.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardsDashboardResponse implements Serializable {

    /**
     * This is a boxed Double, so a reply without "TotalStoreCredit" leaves it null rather than
     * 0.0. Callers must check it before unboxing.
     */
    @SerializedName("TotalStoreCredit")
    @Expose
    private Double totalStoreCredit;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Double getTotalStoreCredit() {
        return totalStoreCredit;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
