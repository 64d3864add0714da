/*
 * Holds one leaderboard row as Gson maps it from a JSON object: each field takes the value of the
 * key named in its @SerializedName, and the getters and setters pass values through with no checks
 * or conversion. A key missing from the JSON leaves its field at the Java default, null for
 * strings and 0 for ints. @Expose only matters when the Gson instance is built to exclude fields
 * without it.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardsLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderBoardModel implements Serializable {


    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("Rank")
    @Expose
    private int rank;
    @SerializedName("RewardUserId")
    @Expose
    private int rewardUserId;

    @SerializedName("UserId")
    @Expose
    private int UserId;
    @SerializedName("UserImage")
    @Expose
    private String userImage;
    /**
     * Kept as text beside the numeric points, so a formatted form can be shown as sent. Nothing
     * here keeps the two in step.
     */
    @SerializedName("PointsForDisplay")
    @Expose
    private String pointsForDisplay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRewardUserId() {
        return rewardUserId;
    }

    public void setRewardUserId(int rewardUserId) {
        this.rewardUserId = rewardUserId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getPointsForDisplay() {
        return pointsForDisplay;
    }

    public void setPointsForDisplay(String pointsForDisplay) {
        this.pointsForDisplay = pointsForDisplay;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
