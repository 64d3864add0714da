/*
 * Stores one discount title and its preformatted amount as a Realm object so that ListOrder's
 * RealmList can persist it; the amount is text, so it can't be summed without parsing.
 */
package com.galnevel.BigGame.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListDiscount extends RealmObject {

    @SerializedName("DiscountTitle")
    @Expose
    private String discountTitle;
    @SerializedName("DiscountAmountDisplay")
    @Expose
    private String discountAmountDisplay;

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getDiscountAmountDisplay() {
        return discountAmountDisplay;
    }
}
