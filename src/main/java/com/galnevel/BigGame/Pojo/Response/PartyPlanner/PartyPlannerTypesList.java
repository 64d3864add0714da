/*
 * Gson target that groups PartyPlannerItemList entries under the ItemList key. getItemList returns
 * the parsed list, or null if the key is absent.
 */
package com.galnevel.BigGame.Pojo.Response.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartyPlannerTypesList {

    @SerializedName("ItemList")
    @Expose
    private List<PartyPlannerItemList> itemList;

    public List<PartyPlannerItemList> getItemList() {
        return itemList;
    }
}
