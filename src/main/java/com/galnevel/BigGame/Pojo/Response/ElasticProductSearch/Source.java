/*
 * Maps a hit's "_source" object into five product attributes: name, size, type, UPC and varietal.
 * All five are kept as strings, so values such as size and UPC pass through unparsed with their
 * formatting intact, and missing keys yield null.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("pname")
    @Expose
    private String pname;
    @SerializedName("psize")
    @Expose
    private String psize;
    @SerializedName("ptype")
    @Expose
    private String ptype;
    @SerializedName("pupc")
    @Expose
    private String pupc;
    @SerializedName("pvarietal")
    @Expose
    private String pvarietal;

    public String getPname() {
        return pname;
    }

    public String getPsize() {
        return psize;
    }

    public String getPtype() {
        return ptype;
    }

    public String getPupc() {
        return pupc;
    }

    public String getPvarietal() {
        return pvarietal;
    }
}
