/*
 * Adds a promotion id and two text values to the inherited session fields for a request that Gson
 * serializes. The int id is always written, as 0 when never set. Unset strings stay null and,
 * under Gson's default settings, are left out.
 */
package com.galnevel.BigGame.Pojo.Request.Ads;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionAdTrackRequest extends SessionRequest {

    @SerializedName("MarketPromotionId")
    @Expose
    private int marketPromotionId;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("ActionType")
    @Expose
    private String actionType;

    public void setMarketPromotionId(int marketPromotionId) {
        this.marketPromotionId = marketPromotionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
