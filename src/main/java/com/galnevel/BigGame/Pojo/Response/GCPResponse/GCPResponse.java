/*
 * Reads one string from the "GCPKey" key; getGCPKey returns null if that key is absent.
 */
package com.galnevel.BigGame.Pojo.Response.GCPResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GCPResponse {

    @SerializedName("GCPKey")
    @Expose
    private String gCPKey;

    public String getGCPKey() {
        return gCPKey;
    }
}
