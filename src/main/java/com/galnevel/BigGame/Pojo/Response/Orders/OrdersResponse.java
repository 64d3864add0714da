/*
 * Realm-storable page of orders parsed from JSON: the ListOrder entries, an order count, the page
 * number and in-app ads. Because it extends RealmObject, Realm can persist it together with its
 * two RealmList relations. The int fields default to 0 when their key is missing, and setListOrder
 * is the only way to replace a field after parsing.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OrdersResponse extends RealmObject {

    @SerializedName("ListOrder")
    @Expose
    private RealmList<ListOrder> listOrder;
    @SerializedName("OrderCount")
    @Expose
    private int orderCount;
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("AdsList")
    @Expose
    private RealmList<InAppAdsList> adsList;

    public RealmList<ListOrder> getListOrder() {
        return listOrder;
    }

    /**
     * The list passed in is stored by reference. On a Realm-managed instance, this assignment must
     * run inside a write transaction.
     */
    public void setListOrder(RealmList<ListOrder> listOrder) {
        this.listOrder = listOrder;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public RealmList<InAppAdsList> getAdsList() {
        return adsList;
    }
}
