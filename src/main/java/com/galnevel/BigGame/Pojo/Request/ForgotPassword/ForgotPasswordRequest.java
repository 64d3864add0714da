package com.galnevel.BigGame.Pojo.Request.ForgotPassword;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The session fields and the e-mail address; StoreId stays unset and is left out of the JSON. */
public class ForgotPasswordRequest extends SessionRequest {

    @SerializedName("EmailId")
    @Expose
    private String emailId;

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
