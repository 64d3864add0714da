/*
 * Gson target for a reply with a success message, an error message and a list of in-app ads. Any
 * key missing from the JSON leaves its field null.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCancleResponse {

    /**
     * The two message fields are parsed independently, and nothing here ensures that only one is
     * set, so callers check each for null.
     */
    @SerializedName("SuccessMessage")
    @Expose
    private String successMessage;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
