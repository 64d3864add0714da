/*
 * A standalone request that repeats the session keys StoreId, UserId, SessionId and AppId instead
 * of extending SessionRequest, and adds a category filter, an in-stock flag and paging. Setters
 * cover every field; getters exist only for the category and the page number.
 */
package com.galnevel.BigGame.Pojo.Request.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopPicksRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * The two primitives, appId and isStock, are always serialized, as 0 and false when unset; the
     * wrapper fields drop out when null.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    /**
     * A String, so the category is passed through exactly as set.
     */
    @SerializedName("CategoryId")
    @Expose
    private String categoryId;
    @SerializedName("IsStock")
    @Expose
    private boolean isStock;
    /**
     * Integer paging, unlike OrdersRequest's ints, so leaving it unset omits paging from the JSON
     * rather than sending 0.
     */
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsStock(boolean isStock) {
        this.isStock = isStock;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
