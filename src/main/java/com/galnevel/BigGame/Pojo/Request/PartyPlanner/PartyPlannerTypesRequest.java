/*
 * Sends only a store id, with no session or user fields; under Gson's defaults, a null id produces
 * an empty JSON object.
 */
package com.galnevel.BigGame.Pojo.Request.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartyPlannerTypesRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
