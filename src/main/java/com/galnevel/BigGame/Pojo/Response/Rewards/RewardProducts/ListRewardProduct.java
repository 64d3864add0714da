/*
 * One reward item as parsed by Gson: id, name, image, description, required points, button text,
 * an eligibility message and an eligibility flag. Every field has a getter except
 * rewardDescription.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListRewardProduct {

    @SerializedName("RewardProductId")
    @Expose
    private int rewardProductId;
    @SerializedName("RewardProduct")
    @Expose
    private String rewardProduct;
    @SerializedName("RewardImage")
    @Expose
    private String rewardImage;
    @SerializedName("RewardDescription")
    @Expose
    private String rewardDescription;
    /**
     * pointsRequired is an int that defaults to 0; nothing here compares it with a user's balance.
     */
    @SerializedName("PointsRequired")
    @Expose
    private int pointsRequired;
    @SerializedName("ButtonText")
    @Expose
    private String buttonText;
    @SerializedName("EligibilityMessage")
    @Expose
    private String eligibilityMessage;
    /**
     * Eligibility is read from IsEligible or from the alternate key Eligible. If both appear, the
     * one Gson reads last wins, and if neither appears, the flag defaults to false.
     */
    @SerializedName(value = "IsEligible", alternate = {"Eligible"})
    @Expose
    private boolean eligible;

    public int getRewardProductId() {
        return rewardProductId;
    }

    public String getRewardProduct() {
        return rewardProduct;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public int getPointsRequired() {
        return pointsRequired;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getEligibilityMessage() {
        return eligibilityMessage;
    }

    public boolean isEligible() {
        return eligible;
    }
}
