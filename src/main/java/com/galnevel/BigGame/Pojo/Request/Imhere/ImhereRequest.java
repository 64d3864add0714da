/*
 * Adds an order id and an error message to the inherited session fields. The order id has a getter
 * and a setter; the message has only a getter.
 */
package com.galnevel.BigGame.Pojo.Request.Imhere;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImhereRequest extends SessionRequest {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    /**
     * No setter exists, so this stays null unless reflection such as Gson parsing assigns it, and
     * by default it is then omitted from output.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
