/*
 * Stores one charge title and its preformatted amount as a Realm object, so ListOrder can hold it
 * in a RealmList and persist it with the order; the class has no setters.
 */
package com.galnevel.BigGame.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListCharge extends RealmObject {

    @SerializedName("ChargeTitle")
    @Expose
    private String chargeTitle;
    @SerializedName("ChargeAmountDisplay")
    @Expose
    private String chargeAmountDisplay;

    public String getChargeTitle() {
        return chargeTitle;
    }

    public String getChargeAmountDisplay() {
        return chargeAmountDisplay;
    }
}
