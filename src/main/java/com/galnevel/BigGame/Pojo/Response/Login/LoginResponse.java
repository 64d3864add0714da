/*
 * Maps a login result: a session id, a user id, an error message and two Abc-prefixed identifiers,
 * all read-only through getters. UserId is an Integer, so a missing value is null rather than 0,
 * and every string is null when its key is absent.
 */
package com.galnevel.BigGame.Pojo.Response.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("AbcLoyalityNo")
    @Expose
    private String abcLoyalityNo;
    @SerializedName("AbcCustomerId")
    @Expose
    private String abcCustomerId;

    public String getSessionId() {
        return sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getAbcLoyalityNo() {
        return abcLoyalityNo;
    }

    public String getAbcCustomerId() {
        return abcCustomerId;
    }
}
