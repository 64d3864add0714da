/*
 * Holds a product id and paging values under capitalised JSON keys. It has getters only, so its
 * fields are assigned by reflection such as Gson parsing, and each stays null until then.
 */
package com.galnevel.BigGame.Pojo.Request.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReviewsListRequest {

    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;

    public Integer getPID() {
        return pID;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
