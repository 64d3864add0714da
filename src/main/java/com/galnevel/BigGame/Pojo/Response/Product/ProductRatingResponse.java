/*
 * Gson target for a product's rating summary: the product id, the average rating, the total review
 * count and in-app ads. The numeric fields are primitives, so a missing key reads as 0 rather than
 * null.
 */
package com.galnevel.BigGame.Pojo.Response.Product;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductRatingResponse {

    /**
     * The JSON key is pId, which differs from the PID key mapped in ProductResponseModel, so a
     * reply using one key will not fill the other class.
     */
    @SerializedName("pId")
    @Expose
    private int pId;
    @SerializedName("RatingAverage")
    @Expose
    private double ratingAverage;
    @SerializedName("ReviewTotalCount")
    @Expose
    private int reviewTotalCount;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public int getpId() {
        return pId;
    }

    public double getRatingAverage() {
        return ratingAverage;
    }

    public int getReviewTotalCount() {
        return reviewTotalCount;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
