/*
 * Holds a single email read from the "Email" key; it has a getter but no setter, so outside code
 * can read the value but not change it.
 */
package com.galnevel.BigGame.Pojo.Request.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecsUpdateProfileRequest {

    @SerializedName("Email")
    @Expose
    private String email;

    public String getEmail() {
        return email;
    }
}
