/*
 * Adds paging to the inherited session fields.
 */
package com.galnevel.BigGame.Pojo.Request.Orders;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersRequest extends SessionRequest {

    /**
     * Both page fields are ints, so an unset pair goes out as PageNumber 0 and PageSize 0 rather
     * than being left out.
     */
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
