/*
 * Holds one order summary, with every field a string, as a Realm object so it can sit in
 * CurbsideReadyOrdersResponse's RealmList. It also has setters, which the parcel constructor there
 * uses to rebuild each order field by field.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CSOrder extends RealmObject {

    /**
     * These five fields match the five strings written per order in
     * CurbsideReadyOrdersResponse.writeToParcel; adding a field here means adding it to both the
     * write side and the read side in the same position.
     */
    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("OrderTotalDisplay")
    @Expose
    private String orderTotalDisplay;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderTotalDisplay() {
        return orderTotalDisplay;
    }

    public void setOrderTotalDisplay(String orderTotalDisplay) {
        this.orderTotalDisplay = orderTotalDisplay;
    }
}
