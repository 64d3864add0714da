/*
 * Gson model of a login reply whose "Data" key holds a Data, which in turn holds the user's Data_.
 */
package com.galnevel.BigGame.Pojo.Response.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecsLoginResponse {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
