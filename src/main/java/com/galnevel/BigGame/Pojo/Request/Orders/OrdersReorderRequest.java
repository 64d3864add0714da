/*
 * Adds only an order id to the inherited session fields; the id is a String and is sent exactly as
 * the caller supplies it.
 */
package com.galnevel.BigGame.Pojo.Request.Orders;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersReorderRequest extends SessionRequest {

    @SerializedName("OrderId")
    @Expose
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
