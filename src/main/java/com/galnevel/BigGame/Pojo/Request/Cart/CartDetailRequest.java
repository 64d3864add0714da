/*
 * Adds a cart id, display text, a checkout flag, a product id and a quantity to the inherited
 * session fields for a cart request that Gson serializes.
 */
package com.galnevel.BigGame.Pojo.Request.Cart;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartDetailRequest extends SessionRequest {

    @SerializedName("CartId")
    @Expose
    private int cartId;
    @SerializedName("CartDsp")
    @Expose
    private String cartDsp;
    /**
     * A String rather than a boolean, so whatever text the caller sets reaches the JSON verbatim.
     */
    @SerializedName("IsCheckOutCalculate")
    @Expose
    private String isCheckOutCalculate;
    @SerializedName("PID")
    @Expose
    private Integer pID;
    /**
     * A primitive, so an unset quantity is sent as 0 rather than left out; pID is an Integer and
     * is left out when null.
     */
    @SerializedName("Quantity")
    @Expose
    private int quantity;

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCartDsp(String cartDsp) {
        this.cartDsp = cartDsp;
    }

    public void setIsCheckOutCalculate(String isCheckOutCalculate) {
        this.isCheckOutCalculate = isCheckOutCalculate;
    }

    public void setPID(Integer pID) {
        this.pID = pID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
