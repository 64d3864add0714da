/*
 * Holds session identifiers and a postal address for a request that Gson serializes. It does not
 * extend SessionRequest, so it has no DeviceId or DeviceType. Each setter only assigns its field;
 * nothing is validated or normalised.
 */
package com.galnevel.BigGame.Pojo.Request.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressSugessionRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * A primitive int, so AppId is written as 0 when setAppId is never called. The Integer ids
     * above instead stay null and, under Gson's default settings, are omitted.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Kept as a String, so a code with leading zeros such as "02134" goes out unchanged; an int
     * field would lose them.
     */
    @SerializedName("Zip")
    @Expose
    private String zip;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
