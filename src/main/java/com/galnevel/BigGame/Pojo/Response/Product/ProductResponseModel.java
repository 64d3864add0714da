/*
 * Gson target for a single product summary: a boxed id, name, image, display price text and in-app
 * ads. Every field is an object type, so any key missing from the JSON leaves its getter returning
 * null, including the id.
 */
package com.galnevel.BigGame.Pojo.Response.Product;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponseModel {

    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImage")
    @Expose
    private String productImage;
    /**
     * The price is kept as the string from the reply. It is not parsed into a number here.
     */
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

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

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
