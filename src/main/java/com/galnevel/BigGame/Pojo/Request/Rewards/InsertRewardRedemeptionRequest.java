/*
 * Adds a reward product id and an opted-for value, both Strings, to the inherited session fields.
 */
package com.galnevel.BigGame.Pojo.Request.Rewards;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertRewardRedemeptionRequest extends SessionRequest {

    /**
     * Text rather than a number, so the id is sent exactly as the caller gives it, and omitted
     * when null.
     */
    @SerializedName("RewardProductId")
    @Expose
    private String rewardProductId;
    @SerializedName("OptedFor")
    @Expose
    private String optedFor;

    public void setRewardProductId(String rewardProductId) {
        this.rewardProductId = rewardProductId;
    }

    public void setOptedFor(String optedFor) {
        this.optedFor = optedFor;
    }
}
