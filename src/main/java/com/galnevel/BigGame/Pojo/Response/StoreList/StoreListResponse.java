/*
 * Gson model of a store list reply: the stores as ListStore entries plus an ad list. Both are
 * plain Lists and both are null when their key is missing.
 */
package com.galnevel.BigGame.Pojo.Response.StoreList;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListResponse {

    @SerializedName("ListStore")
    @Expose
    private List<ListStore> listStore;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<ListStore> getListStore() {
        return listStore;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
