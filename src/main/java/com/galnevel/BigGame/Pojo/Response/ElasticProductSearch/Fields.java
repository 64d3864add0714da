/*
 * Holds the "sproduct" array of Sproduct entries nested under a search hit or a suggestion option;
 * it also has a setter, so the list can be replaced after parsing.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fields {

    @SerializedName("sproduct")
    @Expose
    private List<Sproduct> sproduct;

    public List<Sproduct> getSproduct() {
        return sproduct;
    }

    public void setSproduct(List<Sproduct> sproduct) {
        this.sproduct = sproduct;
    }
}
