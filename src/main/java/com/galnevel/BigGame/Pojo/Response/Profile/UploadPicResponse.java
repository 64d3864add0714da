/*
 * Gson target that maps only AdsList into InAppAdsList objects. Other keys are ignored, and a
 * missing key gives null.
 */
package com.galnevel.BigGame.Pojo.Response.Profile;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPicResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
