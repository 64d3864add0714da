/*
 * Gson model of one user's rewards standing: name and image, points totals and monthly points,
 * balance and redeemed points, the current and next club with their thresholds, the user's spot
 * and an ad list. Most numbers arrive twice, as a raw int and as a display string. Only the
 * strings, the spot and the ads have getters, so readers of this class get the server's text
 * exactly as sent. The class is Serializable, and so is its InAppAdsList element type.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserRewardsResponse implements Serializable {

    /**
     * Like every primitive int here, this is 0 when the reply omits the key, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("RewardUserId")
    @Expose
    private int rewardUserId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UserImage")
    @Expose
    private String userImage;
    @SerializedName("TotalPoints")
    @Expose
    private int totalPoints;
    @SerializedName("TotalPointsDisplay")
    @Expose
    private String totalPointsDisplay;
    @SerializedName("CurrentMonth")
    @Expose
    private String currentMonth;
    @SerializedName("MonthPoints")
    @Expose
    private int monthPoints;
    @SerializedName("MonthPointsDisplay")
    @Expose
    private String monthPointsDisplay;
    /**
     * Balance and redeemed points are kept only as raw ints here. They have no display string and
     * no getter.
     */
    @SerializedName("PointsBalance")
    @Expose
    private int pointsBalance;
    @SerializedName("PointsRedeemed")
    @Expose
    private int pointsRedeemed;
    @SerializedName("CurrentClubId")
    @Expose
    private int currentClubId;
    @SerializedName("CurrentClubName")
    @Expose
    private String currentClubName;
    @SerializedName("CurrentClubMinPoints")
    @Expose
    private int currentClubMinPoints;
    @SerializedName("CurrentClubMinPointsDisplay")
    @Expose
    private String currentClubMinPointsDisplay;
    @SerializedName("NextClubId")
    @Expose
    private int nextClubId;
    @SerializedName("NextClubName")
    @Expose
    private String nextClubName;
    @SerializedName("NextClubMinPoints")
    @Expose
    private int nextClubMinPoints;
    @SerializedName("NextClubMinPointsDisplay")
    @Expose
    private String nextClubMinPointsDisplay;
    @SerializedName("NextClubColor")
    @Expose
    private String nextClubColor;
    @SerializedName("PointsToNextClubDisplay")
    @Expose
    private String pointsToNextClubDisplay;
    /**
     * This is read as a double, so a whole-number spot such as 3 in the JSON arrives as 3.0.
     */
    @SerializedName("UserSpot")
    @Expose
    private double userSpot;
    /**
     * Null when the reply has no "AdsList".
     */
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getTotalPointsDisplay() {
        return totalPointsDisplay;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getMonthPointsDisplay() {
        return monthPointsDisplay;
    }

    public String getCurrentClubName() {
        return currentClubName;
    }

    public String getCurrentClubMinPointsDisplay() {
        return currentClubMinPointsDisplay;
    }

    public String getNextClubName() {
        return nextClubName;
    }

    public String getNextClubMinPointsDisplay() {
        return nextClubMinPointsDisplay;
    }

    public String getNextClubColor() {
        return nextClubColor;
    }

    public String getPointsToNextClubDisplay() {
        return pointsToNextClubDisplay;
    }

    /**
     * Returns 0.0 when the reply had no "UserSpot".
     */
    public double getUserSpot() {
        return userSpot;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
