/*
 * Reports a product id, its favorite flag and an ad list. The key "pId" differs in case from the
 * "PID" and "pID" keys used elsewhere, and Gson matches names exactly. A missing FavoriteStatus
 * reads as false, and a missing pId reads as null.
 */
package com.galnevel.BigGame.Pojo.Response.Favorite;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteProductUpdateResponse {

    @SerializedName("pId")
    @Expose
    private Integer pId;
    @SerializedName("FavoriteStatus")
    @Expose
    private boolean favoriteStatus;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Integer getpId() {
        return pId;
    }

    public boolean getFavoriteStatus() {
        return favoriteStatus;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
