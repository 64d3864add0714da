/*
 * Carries just the shared "AdsList" of InAppAdsList ads; Gson skips every other key, and a missing
 * list is null.
 */
package com.galnevel.BigGame.Pojo.Response.Loyality;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyalityResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
