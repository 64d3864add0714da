/*
 * Holds an e-mail and a password under the keys Email and Password. Only the password has a
 * setter, and only the e-mail has a getter.
 */
package com.galnevel.BigGame.Pojo.Request.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecsLoginRequest {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Password")
    @Expose
    private String password;

    public String getEmail() {
        return email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
