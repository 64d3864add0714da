/*
 * Carries an email, password and API key that Gson writes under the capitalised keys "Email",
 * "Password" and "ApiKey". The object is filled through its setters and has no getters, and any
 * field left unset stays null.
 */
package com.galnevel.BigGame.Pojo.Request.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecsRemoveUserRequest {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
