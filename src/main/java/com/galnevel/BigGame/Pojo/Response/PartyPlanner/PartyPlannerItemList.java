/*
 * Gson target for one item's PriorityNo. The boxed Integer stays null, not 0, when the key is
 * missing.
 */
package com.galnevel.BigGame.Pojo.Response.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartyPlannerItemList {

    @SerializedName("PriorityNo")
    @Expose
    private Integer priorityNo;

    public Integer getPriorityNo() {
        return priorityNo;
    }
}
