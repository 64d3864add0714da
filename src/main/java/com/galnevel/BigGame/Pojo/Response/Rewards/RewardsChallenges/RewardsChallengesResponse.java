/*
 * Gson model of a rewards-challenges reply that holds a list of challenges and a list of ads, each
 * returned as-is by its getter.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsChallengesResponse {

    /**
     * Gson fills this from "ListChallenge" or, when the reply uses that key instead, from
     * "Challenges". A reply with neither key leaves it null.
     */
    @SerializedName(value = "ListChallenge", alternate = {"Challenges"})
    @Expose
    private List<ChallengesModel> challenges;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<ChallengesModel> getChallenges() {
        return challenges;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
