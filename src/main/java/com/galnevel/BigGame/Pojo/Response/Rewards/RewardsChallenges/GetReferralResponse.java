/*
 * Maps a single AdsList key into a list of InAppAdsList. Any other key is dropped, and an absent
 * key leaves the getter returning null.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferralResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
