/*
 * Represents one fuzzy suggestion option and exposes only its "fields" object, which holds the
 * Sproduct list.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("fields")
    @Expose
    private Fields fields;

    public Fields getFields() {
        return fields;
    }
}
