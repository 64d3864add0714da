package com.galnevel.BigGame.Pojo.Request.AppReview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppReviewRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("AppId")
    @Expose
    private int appId;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
