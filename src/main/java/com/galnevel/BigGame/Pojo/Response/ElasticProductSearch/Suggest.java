/*
 * Holds the "productsuggestfuzzy" array from a search response's "suggest" object; each entry's
 * options lead down to Sproduct lists.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Suggest {

    @SerializedName("productsuggestfuzzy")
    @Expose
    private List<ProductSuggestFuzzy> productsuggestfuzzy;

    public List<ProductSuggestFuzzy> getProductsuggestfuzzy() {
        return productsuggestfuzzy;
    }
}
