/*
 * Models the leaderboard reply as Gson reads it: header texts and images, the previous winner, the
 * ranked rows as LeaderBoardModel objects, and an ad list. Each field binds to the JSON key in its
 * @SerializedName, and the accessors return or store values unchanged. Gson skips keys that no
 * field names, such as StoreId or SessionId in the sample strings. Absent keys leave fields null
 * or 0. Because the class is Serializable, Java serialization of it also needs the list elements
 * to be serializable, and LeaderBoardModel is.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardsLeaderBoard;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

public class RewardsLeaderBoardResponse implements Serializable {

    @SerializedName("CurrentMonth")
    @Expose
    private String currentMonth;
    @SerializedName("UserId")
    @Expose
    private int UserId;
    @SerializedName("LBIcon")
    @Expose
    private String lBIcon;
    @SerializedName("LBImage")
    @Expose
    private String lBImage;
    @SerializedName("LBText1")
    @Expose
    private String lBText1;
    @SerializedName("LBText2")
    @Expose
    private String lBText2;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("WinnerImage")
    @Expose
    private String winnerImage;
    @SerializedName("WinnerMonth")
    @Expose
    private String winnerMonth;
    @SerializedName("WinnerName")
    @Expose
    private String winnerName;
    /**
     * The winner's score arrives both as this int and as the preformatted WinnerPointsDisplay
     * text. In the empty sample reply the int is 0 and the text stays null.
     */
    @SerializedName("WinnerPoints")
    @Expose
    private int winnerPoints;
    /**
     * Row order and each Rank are kept as sent; nothing here sorts or renumbers them. An empty
     * JSON array yields an empty list, while a missing key leaves the field null, so callers need
     * to handle both.
     */
    @SerializedName("ListLeaderBoard")
    @Expose
    private List<LeaderBoardModel> leaderBoardList;
    @SerializedName("WinnerPointsDisplay")
    @Expose
    private String winnerPointsDisplay;
    /**
     * There is a getter but no setter, so this is filled only by deserialization. It stays null
     * when the reply has no ListAd key, as in both leaderboard samples.
     */
    @SerializedName("ListAd")
    @Expose
    private RealmList<InAppAdsList> adsList;

    public RealmList<InAppAdsList> getAdsList() {
        return adsList;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getlBIcon() {
        return lBIcon;
    }

    public void setlBIcon(String lBIcon) {
        this.lBIcon = lBIcon;
    }

    public String getlBImage() {
        return lBImage;
    }

    public void setlBImage(String lBImage) {
        this.lBImage = lBImage;
    }

    public String getlBText1() {
        return lBText1;
    }

    public void setlBText1(String lBText1) {
        this.lBText1 = lBText1;
    }

    public String getlBText2() {
        return lBText2;
    }

    public void setlBText2(String lBText2) {
        this.lBText2 = lBText2;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWinnerImage() {
        return winnerImage;
    }

    public void setWinnerImage(String winnerImage) {
        this.winnerImage = winnerImage;
    }

    public String getWinnerMonth() {
        return winnerMonth;
    }

    public void setWinnerMonth(String winnerMonth) {
        this.winnerMonth = winnerMonth;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public int getWinnerPoints() {
        return winnerPoints;
    }

    public void setWinnerPoints(int winnerPoints) {
        this.winnerPoints = winnerPoints;
    }

    public List<LeaderBoardModel> getLeaderBoardList() {
        return leaderBoardList;
    }

    public void setLeaderBoardList(List<LeaderBoardModel> leaderBoardList) {
        this.leaderBoardList = leaderBoardList;
    }

    public String getWinnerPointsDisplay() {
        return winnerPointsDisplay;
    }

    public void setWinnerPointsDisplay(String winnerPointsDisplay) {
        this.winnerPointsDisplay = winnerPointsDisplay;
    }
}
