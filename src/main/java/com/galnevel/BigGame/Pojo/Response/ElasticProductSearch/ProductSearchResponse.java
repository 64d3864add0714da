/*
 * Sits at the top of a search response: getHits leads to Hits, then Hit, then Fields or Source,
 * and getSuggest leads to Suggest, ProductSuggestFuzzy, Option and then Fields.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchResponse {

    @SerializedName("hits")
    @Expose
    private Hits hits;
    @SerializedName("suggest")
    @Expose
    private Suggest suggest;

    public Hits getHits() {
        return hits;
    }

    public Suggest getSuggest() {
        return suggest;
    }
}
