/*
 * Realm-storable Gson model of the store home reply, and the root that ties this package's types
 * together. It holds the store's name, address, phone, email and coordinates, plus flags for
 * shipping, pick-up, curbside pick-up, delivery and analytics. It also nests a CustomerInfo, an
 * AppMenu, the StoreFilter list and the InAppAdsList list. The nested objects and lists are
 * RealmObject subclasses and RealmLists, so the whole reply can be stored in Realm as one object
 * graph. Every field is read through a getter, and there are no setters.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StoreGetHomeResponse extends RealmObject {

    @SerializedName("StoreName")
    @Expose
    private String storeName;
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
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("StoreEmail")
    @Expose
    private String storeEmail;
    /**
     * Latitude and longitude are primitive doubles, so a reply without coordinates leaves both at
     * 0.0. A real point at 0,0 therefore cannot be told apart from a missing one.
     */
    @SerializedName("Latitude")
    @Expose
    private double latitude;
    @SerializedName("Longitude")
    @Expose
    private double longitude;
    /**
     * The option flags are primitive booleans, so any flag the reply leaves out reads as false.
     */
    @SerializedName("Shipping")
    @Expose
    private boolean shipping;
    @SerializedName("PickUp")
    @Expose
    private boolean pickUp;
    @SerializedName("CurbSidePickUp")
    @Expose
    private boolean curbSidePickUp;
    @SerializedName("Delivery")
    @Expose
    private boolean delivery;
    /**
     * Read through isEnableBCAnalytics, and false when the key is absent.
     */
    @SerializedName("EnableBCAnalytics")
    @Expose
    private boolean enableBCAnalytics;
    /**
     * Null when the reply has no "CustomerInfo", so callers reading the name or cart count through
     * it must check first.
     */
    @SerializedName("CustomerInfo")
    @Expose
    private CustomerInfo customerInfo;
    @SerializedName("AppMenu")
    @Expose
    private AppMenu appMenu;
    /**
     * Both RealmLists are null when their key is missing from the reply.
     */
    @SerializedName("StoreFilters")
    @Expose
    private RealmList<StoreFilter> storeFilters;
    @SerializedName("AdsList")
    @Expose
    private RealmList<InAppAdsList> adsList;

    public String getStoreName() {
        return storeName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreEmail() {
        return storeEmail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isShipping() {
        return shipping;
    }

    public boolean isPickUp() {
        return pickUp;
    }

    public boolean isCurbSidePickUp() {
        return curbSidePickUp;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isEnableBCAnalytics() {
        return enableBCAnalytics;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public AppMenu getAppMenu() {
        return appMenu;
    }

    public RealmList<StoreFilter> getStoreFilters() {
        return storeFilters;
    }

    public RealmList<InAppAdsList> getAdsList() {
        return adsList;
    }
}
