/*
 * Wraps the "ListDeals" array of AbcTypeDealsList groups; getListDeals returns null when the
 * payload has no such key.
 */
package com.galnevel.BigGame.Pojo.Response.AbcDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABcTypeDealsResponse {

    @SerializedName("ListDeals")
    @Expose
    private List<AbcTypeDealsList> listDeals;

    public List<AbcTypeDealsList> getListDeals() {
        return listDeals;
    }
}
