/*
 * Holds the "options" array of one fuzzy suggestion entry; each Option carries its matched
 * Sproduct list through its fields.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSuggestFuzzy {

    @SerializedName("options")
    @Expose
    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }
}
