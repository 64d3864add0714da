/*
 * Maps one cart line with a product id, name, image, price text and two quantities. Quantity is
 * read-only here and QuantityOrdered can only be set, so the two stay separate values.
 */
package com.galnevel.BigGame.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * PID is boxed, so getPID returns null when the key is missing, and unboxing that null into an
     * int would throw a NullPointerException.
     */
    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImage")
    @Expose
    private String productImage;
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    @SerializedName("Quantity")
    @Expose
    private int quantity;
    @SerializedName("QuantityOrdered")
    @Expose
    private int quantityOrdered;

    public Integer getPID() {
        return pID;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantityOrdered(int quantityOrdered) {
        this.quantityOrdered = quantityOrdered;
    }
}
