/*
 * Maps a popup title and a RealmList of CSOrder entries from JSON and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must mirror each other
 * exactly: the title, then a count, then five strings per order in a fixed order.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class CurbsideReadyOrdersResponse implements Parcelable {

    @SerializedName("PopUpWindowTitle")
    @Expose
    private String popUpWindowTitle;
    @SerializedName("CSOrderList")
    @Expose
    private RealmList<CSOrder> cSOrderList;

    public CurbsideReadyOrdersResponse() {
    }

    protected CurbsideReadyOrdersResponse(Parcel in) {
        popUpWindowTitle = in.readString();
        // A count of -1 marks a null list and leaves cSOrderList null, while 0 still creates an
        // empty list. For example, with two orders the parcel holds the title, then 2, then ten
        // strings.
        int size = in.readInt();
        if (size >= 0) {
            cSOrderList = new RealmList<>();
            for (int i = 0; i < size; i++) {
                // Each order is rebuilt as a new unmanaged CSOrder through its setters, reading
                // fields in the order writeToParcel wrote them; any mismatch would shift every
                // later string into the wrong field.
                CSOrder order = new CSOrder();
                order.setOrderId(in.readString());
                order.setOrderNo(in.readString());
                order.setOrderStatus(in.readString());
                order.setOrderDate(in.readString());
                order.setOrderTotalDisplay(in.readString());
                cSOrderList.add(order);
            }
        }
    }

    public static final Creator<CurbsideReadyOrdersResponse> CREATOR = new Creator<CurbsideReadyOrdersResponse>() {
        @Override
        public CurbsideReadyOrdersResponse createFromParcel(Parcel in) {
            return new CurbsideReadyOrdersResponse(in);
        }

        @Override
        public CurbsideReadyOrdersResponse[] newArray(int size) {
            return new CurbsideReadyOrdersResponse[size];
        }
    };

    public String getPopUpWindowTitle() {
        return popUpWindowTitle;
    }

    public RealmList<CSOrder> getCSOrderList() {
        return cSOrderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(popUpWindowTitle);
        if (cSOrderList == null) {
            // Writing -1 and returning early lets the reader restore null instead of an empty
            // list.
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(cSOrderList.size());
        for (CSOrder order : cSOrderList) {
            dest.writeString(order.getOrderId());
            dest.writeString(order.getOrderNo());
            dest.writeString(order.getOrderStatus());
            dest.writeString(order.getOrderDate());
            dest.writeString(order.getOrderTotalDisplay());
        }
    }
}
