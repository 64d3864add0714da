// Stand-in for the impressions tracking library's com.galnevel.impressions.Content: the items and
// order value of an event (sent as JSON); only the setters this app calls.
package com.galnevel.impressions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {

    @SerializedName("Items")
    @Expose
    private List<Item> items;
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
