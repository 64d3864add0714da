/*
 * Maps one order with its ids, dates, status, totals, notes, payment info and nested lists of
 * items, delivery statuses, discounts and charges. It extends RealmObject and uses RealmList for
 * the nested lists, so the whole order graph can be stored in Realm. An instance built by Gson is
 * unmanaged until it is copied into a Realm. Only the curbside flag has a setter; every other
 * field is read-only once parsed.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.galnevel.BigGame.Pojo.Response.Cart.ListCharge;
import com.galnevel.BigGame.Pojo.Response.Cart.ListDiscount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ListOrder extends RealmObject {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;
    /**
     * SortNumber, OrderTypeId and OrderStatusId are ints, so a missing key reads as 0; this class
     * doesn't interpret the numeric ids, and OrderStatus is kept separately as text.
     */
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;
    @SerializedName("OrderedDate")
    @Expose
    private String orderedDate;
    @SerializedName("OrderTypeId")
    @Expose
    private int orderTypeId;
    @SerializedName("OrderStatusId")
    @Expose
    private int orderStatusId;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("OrderStatusImage")
    @Expose
    private String orderStatusImage;
    /**
     * Cancellable and CSIamHereOrder default to false when their keys are absent.
     */
    @SerializedName("Cancellable")
    @Expose
    private boolean cancellable;
    @SerializedName("CSIamHereOrder")
    @Expose
    private boolean cSIamHereOrder;
    /**
     * TotalValue is the one numeric total, a primitive double that reads 0.0 if missing; the other
     * totals arrive preformatted as display strings, and nothing here derives one from another.
     */
    @SerializedName("TotalValue")
    @Expose
    private double totalValue;
    @SerializedName("TotalValueDisplay")
    @Expose
    private String totalValueDisplay;
    @SerializedName("SubTotalDisplay")
    @Expose
    private String subTotalDisplay;
    @SerializedName("TotalChargesDisplay")
    @Expose
    private String totalChargesDisplay;
    @SerializedName("TotalSavingsDisplay")
    @Expose
    private String totalSavingsDisplay;
    /**
     * StoreCredit is a boxed Double, so unlike TotalValue it stays null when absent, and unboxing
     * getStoreCredit without a null check would throw.
     */
    @SerializedName("StoreCredit")
    @Expose
    private Double storeCredit;
    @SerializedName("StoreCreditDisplay")
    @Expose
    private String storeCreditDisplay;
    /**
     * Dates and time slots arrive as strings and are not parsed in this class.
     */
    @SerializedName("DoPDate")
    @Expose
    private String doPDate;
    @SerializedName("DoPTimeSlot")
    @Expose
    private String doPTimeSlot;
    @SerializedName("UserNote")
    @Expose
    private String userNote;
    @SerializedName("StoreNote")
    @Expose
    private String storeNote;
    @SerializedName("CustomerGiftNotes")
    @Expose
    private String customerGiftNotes;
    @SerializedName("DeliverySolutionTrackingUrl")
    @Expose
    private String deliverySolutionTrackingUrl;
    @SerializedName("PaymentInfo")
    @Expose
    private PaymentInfo paymentInfo;
    /**
     * Each RealmList stays null when its key is absent, which differs from an empty array; the
     * element classes all extend RealmObject, so the lists persist with the order.
     */
    @SerializedName("ListOrderItem")
    @Expose
    private RealmList<ListOrderItem> listOrderItem;
    @SerializedName("ListOrderDeliveryStatus")
    @Expose
    private RealmList<ListOrderDeliverystatus> listOrderDeliveryStatus;
    @SerializedName("ListDiscount")
    @Expose
    private RealmList<ListDiscount> listDiscount;
    @SerializedName("ListCharge")
    @Expose
    private RealmList<ListCharge> listCharge;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusImage() {
        return orderStatusImage;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isCSIamHereOrder() {
        return cSIamHereOrder;
    }

    /**
     * On an order already managed by Realm, this setter must run inside a write transaction, or
     * Realm throws an IllegalStateException.
     */
    public void setCSIamHereOrder(boolean cSIamHereOrder) {
        this.cSIamHereOrder = cSIamHereOrder;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public String getTotalValueDisplay() {
        return totalValueDisplay;
    }

    public String getSubTotalDisplay() {
        return subTotalDisplay;
    }

    public String getTotalChargesDisplay() {
        return totalChargesDisplay;
    }

    public String getTotalSavingsDisplay() {
        return totalSavingsDisplay;
    }

    public Double getStoreCredit() {
        return storeCredit;
    }

    public String getStoreCreditDisplay() {
        return storeCreditDisplay;
    }

    public String getDoPDate() {
        return doPDate;
    }

    public String getDoPTimeSlot() {
        return doPTimeSlot;
    }

    public String getUserNote() {
        return userNote;
    }

    public String getStoreNote() {
        return storeNote;
    }

    public String getCustomerGiftNotes() {
        return customerGiftNotes;
    }

    public String getDeliverySolutionTrackingUrl() {
        return deliverySolutionTrackingUrl;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public RealmList<ListOrderItem> getListOrderItem() {
        return listOrderItem;
    }

    public RealmList<ListOrderDeliverystatus> getListOrderDeliveryStatus() {
        return listOrderDeliveryStatus;
    }

    public RealmList<ListDiscount> getListDiscount() {
        return listDiscount;
    }

    public RealmList<ListCharge> getListCharge() {
        return listCharge;
    }
}
