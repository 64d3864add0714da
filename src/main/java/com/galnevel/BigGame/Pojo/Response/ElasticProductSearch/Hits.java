/*
 * Unwraps the inner "hits" array of Hit entries from the outer "hits" object of a search response.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hits {

    @SerializedName("hits")
    @Expose
    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }
}
