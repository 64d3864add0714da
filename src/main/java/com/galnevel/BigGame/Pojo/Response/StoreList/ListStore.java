/*
 * Gson model of one entry in a store list: a boxed id, the name, the first address line, city,
 * state and zip, all read through getters with no setters.
 */
package com.galnevel.BigGame.Pojo.Response.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListStore {

    /**
     * This is a boxed Integer and is null when an entry lacks "StoreId". Unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Zip")
    @Expose
    private String zip;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }
}
