/*
 * Adds a product id under the key PID to the inherited session fields. As an Integer, it is left
 * out of the JSON when null.
 */
package com.galnevel.BigGame.Pojo.Request.Product;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCartFavourStatusRequest extends SessionRequest {

    @SerializedName("PID")
    @Expose
    private Integer pID;

    public void setPID(Integer pID) {
        this.pID = pID;
    }
}
