/*
 * Adds an order id and a status id to the inherited session fields.
 */
package com.galnevel.BigGame.Pojo.Request.Orders;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersCancleRequest extends SessionRequest {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    /**
     * A primitive, so a status id is always sent, as 0 when the setter is not called.
     */
    @SerializedName("StatusId")
    @Expose
    private int statusId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
