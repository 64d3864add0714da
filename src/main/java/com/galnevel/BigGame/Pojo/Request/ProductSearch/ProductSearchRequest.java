/*
 * A standalone search request carrying a store id and the search text. It has no session, user or
 * device fields, and the text is sent unaltered.
 */
package com.galnevel.BigGame.Pojo.Request.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("SearchWord")
    @Expose
    private String searchWord;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
