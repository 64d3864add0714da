/*
 * Maps a cart payload: session and store identifiers, an item count, a list of Item entries,
 * preformatted total strings, store and flow flags, and an ad list. The totals arrive as display
 * strings, so no arithmetic happens in this class. Callers read values through getters and can
 * change the two flow flags, FromLastCheckOut and ToCallDSP, through setters.
 */
package com.galnevel.BigGame.Pojo.Response.Cart;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {

    /**
     * AppId through CartId have no accessor here, so they are filled and written only through
     * Gson's reflective field mapping.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    /**
     * The key is "pID", and Gson matches names case-sensitively, so it is distinct from the "PID"
     * key that Item uses; because the field is an Integer, getpID can return null.
     */
    @SerializedName("pID")
    @Expose
    private Integer pID;
    /**
     * CartItemCount arrives as its own value, and nothing in this class ties it to the size of
     * ListCartItem.
     */
    @SerializedName("CartItemCount")
    @Expose
    private int cartItemCount;
    @SerializedName("ListCartItem")
    @Expose
    private List<Item> listCartItem;
    @SerializedName("SubTotalDisplay")
    @Expose
    private String subTotalDisplay;
    @SerializedName("TotalSavingsDisplay")
    @Expose
    private String totalSavingsDisplay;
    @SerializedName("TotalChargesDisplay")
    @Expose
    private String totalChargesDisplay;
    @SerializedName("TotalDisplay")
    @Expose
    private String totalDisplay;
    @SerializedName("StoreNotAcceptingOrders")
    @Expose
    private boolean storeNotAcceptingOrders;
    @SerializedName("FromLastCheckOut")
    @Expose
    private boolean fromLastCheckOut;
    @SerializedName("ToCallDSP")
    @Expose
    private boolean toCallDSP;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Integer getpID() {
        return pID;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public List<Item> getListCartItem() {
        return listCartItem;
    }

    public String getSubTotalDisplay() {
        return subTotalDisplay;
    }

    public String getTotalSavingsDisplay() {
        return totalSavingsDisplay;
    }

    public String getTotalChargesDisplay() {
        return totalChargesDisplay;
    }

    public String getTotalDisplay() {
        return totalDisplay;
    }

    public boolean isStoreNotAcceptingOrders() {
        return storeNotAcceptingOrders;
    }

    public void setFromLastCheckOut(boolean fromLastCheckOut) {
        this.fromLastCheckOut = fromLastCheckOut;
    }

    public void setToCallDSP(boolean toCallDSP) {
        this.toCallDSP = toCallDSP;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
