/*
 * Pairs one search hit's "fields" object, which holds its Sproduct list, with its "_source" object
 * of product attributes; either is null if its key is missing.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {

    @SerializedName("fields")
    @Expose
    private Fields fields;
    @SerializedName("_source")
    @Expose
    private Source source;

    public Fields getFields() {
        return fields;
    }

    public Source getSource() {
        return source;
    }
}
