/*
 * Maps only the "AdsList" array of InAppAdsList ads; getAdsList returns null when the payload has
 * no such key.
 */
package com.galnevel.BigGame.Pojo.Response.Invite;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
