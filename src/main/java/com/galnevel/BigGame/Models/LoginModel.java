/*
 * Carries login details as mutable fields with getters and setters: email, password, login type,
 * source and user ids, IP address, an access token and a Data_ value. The string fields start as
 * empty strings and the ids as zero. The token and the Data_ value start as null.
 */
package com.galnevel.BigGame.Models;

import com.galnevel.BigGame.Pojo.Response.Specs.Data_;

public class LoginModel {

    String EmailId = "";
    String Password ="";
    String LoginType ="";
    long SourceId =0;
    long UserId =0;
    String IPAddress ="";

    String AccessToken;

    /**
     * Never returns null: a token that was never set, or was set to null, comes back as an empty
     * string, so callers can use it without a null check.
     */
    public String getAccessToken() {

        if (AccessToken ==null ) {
            return  "";
        } else {
            return  AccessToken;
        }
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    Data_ specdata;

    public Data_ getSpecdata() {
        return specdata;
    }

    public void setSpecdata(Data_ specdata) {
        this.specdata = specdata;
    }

    public String getEmailId() {
        return EmailId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getPassword() {
        return Password;
    }


    public void setPassword(String password) {
        Password = password;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }


}
