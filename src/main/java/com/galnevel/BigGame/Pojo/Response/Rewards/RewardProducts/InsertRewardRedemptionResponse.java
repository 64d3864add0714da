/*
 * Gson target for a reply with a Status string and in-app ads. Status stays raw text that is not
 * checked or mapped to any fixed set of values here, and it is null if missing.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertRewardRedemptionResponse {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getStatus() {
        return status;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
