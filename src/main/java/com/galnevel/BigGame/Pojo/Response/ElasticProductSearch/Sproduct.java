/*
 * Maps one store-level product entry from a search hit or suggestion: store id, name, size, price,
 * ids and a price-match flag. Storeid, Spid and Spprice are boxed and may be null, while Productid
 * is a string. storePriceMatched defaults to false when absent and is the only field with a
 * setter, so callers can change it after parsing.
 */
package com.galnevel.BigGame.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sproduct {

    @SerializedName("storeid")
    @Expose
    private Integer storeid;
    @SerializedName("spname")
    @Expose
    private String spname;
    @SerializedName("spsize")
    @Expose
    private String spsize;
    @SerializedName("spprice")
    @Expose
    private Double spprice;
    @SerializedName("spid")
    @Expose
    private Integer spid;
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("storePriceMatched")
    @Expose
    private boolean storePriceMatched;

    public Integer getStoreid() {
        return storeid;
    }

    public String getSpname() {
        return spname;
    }

    public String getSpsize() {
        return spsize;
    }

    public Double getSpprice() {
        return spprice;
    }

    public Integer getSpid() {
        return spid;
    }

    public String getProductid() {
        return productid;
    }

    public boolean isStorePriceMatched() {
        return storePriceMatched;
    }

    public void setStorePriceMatched(boolean storePriceMatched) {
        this.storePriceMatched = storePriceMatched;
    }
}
