/*
 * Holds a product id, a rating, review text and a review id under capitalised JSON keys, and does
 * not extend SessionRequest. It declares getters but no setters, so its private fields can be
 * filled only by reflection, such as Gson parsing.
 */
package com.galnevel.BigGame.Pojo.Request.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductRateRequestModel {

    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("ReviewRating")
    @Expose
    private Float reviewRating;
    @SerializedName("ReviewDescription")
    @Expose
    private String reviewDescription;
    @SerializedName("ReviewID")
    @Expose
    private Integer reviewID;

    public Integer getPID() {
        return pID;
    }

    public Float getReviewRating() {
        return reviewRating;
    }

    public String getReviewDescription() {
        return reviewDescription;
    }

    public Integer getReviewID() {
        return reviewID;
    }
}
