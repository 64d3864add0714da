/*
 * Gson fills sToken from the JSON key SToken; getsToken returns it, or null if the key was absent,
 * and setsToken replaces it.
 */
package com.galnevel.BigGame.Pojo.Response.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecApiKeyResponse {

    @SerializedName("SToken")
    @Expose
    private String sToken;

    public String getsToken() {
        return sToken;
    }

    public void setsToken(String sToken) {
        this.sToken = sToken;
    }
}
