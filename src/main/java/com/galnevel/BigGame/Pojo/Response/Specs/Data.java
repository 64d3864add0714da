/*
 * Gson wrapper that nests a Data_ under the key "Data". SpecsLoginResponse holds it, so the
 * payload sits two "Data" levels deep.
 */
package com.galnevel.BigGame.Pojo.Response.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("Data")
    @Expose
    private Data_ data;

    public Data_ getData() {
        return data;
    }

    public void setData(Data_ data) {
        this.data = data;
    }
}
