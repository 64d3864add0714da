/*
 * One rewards challenge as parsed by Gson: an id, a title and icon, detail icon, title, subtitle,
 * description and footer, points as two strings, an eligibility flag and a priority. Title, icon,
 * points, display points and eligibility have getters and setters, while priority is read-only.
 * The id and the detail fields have neither, so only reflection, such as Gson's, reaches them.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengesModel {

    @SerializedName("ChallengeId")
    @Expose
    private int challengeId;
    @SerializedName("ChallengeTitle")
    @Expose
    private String challengeTitle;
    @SerializedName("ChallengeIcon")
    @Expose
    private String challengeIcon;
    @SerializedName("DetailIcon")
    @Expose
    private String detailIcon;
    @SerializedName("DetailTitle")
    @Expose
    private String detailTitle;
    @SerializedName("DetailSubTitle")
    @Expose
    private String detailSubTitle;
    @SerializedName("DetailDescription")
    @Expose
    private String detailDescription;
    @SerializedName("DetailFooter")
    @Expose
    private String detailFooter;
    /**
     * Points and PointsForDisplay are both strings, and neither is parsed or derived from the
     * other. A caller doing arithmetic must parse Points itself and handle non-numeric text.
     */
    @SerializedName("Points")
    @Expose
    private String points;
    @SerializedName("PointsForDisplay")
    @Expose
    private String pointsForDisplay;
    /**
     * IsEligible is the main key and Eligible an accepted alternate; a missing flag reads as
     * false.
     */
    @SerializedName(value = "IsEligible", alternate = {"Eligible"})
    @Expose
    private boolean eligible;
    /**
     * priority is a primitive int, so a challenge without one gets 0.
     */
    @SerializedName("Priority")
    @Expose
    private int priority;

    public String getChallengeTitle() {
        return challengeTitle;
    }

    public void setChallengeTitle(String challengeTitle) {
        this.challengeTitle = challengeTitle;
    }

    public String getChallengeIcon() {
        return challengeIcon;
    }

    public void setChallengeIcon(String challengeIcon) {
        this.challengeIcon = challengeIcon;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPointsForDisplay() {
        return pointsForDisplay;
    }

    public void setPointsForDisplay(String pointsForDisplay) {
        this.pointsForDisplay = pointsForDisplay;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public int getPriority() {
        return priority;
    }
}
