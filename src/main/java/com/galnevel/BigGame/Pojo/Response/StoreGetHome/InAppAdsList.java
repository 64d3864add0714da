/*
 * Realm-storable, Serializable Gson model of one in-app ad: its id, title, URL, target type,
 * target content and list id, all read through getters with no setters. Each response model shown
 * here that carries an "AdsList" uses this class as its element type.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class InAppAdsList extends RealmObject implements Serializable {

    /**
     * This is a primitive int, so an ad without "AdId" reads as 0.
     */
    @SerializedName("AdId")
    @Expose
    private int adId;
    @SerializedName("AdTitle")
    @Expose
    private String adTitle;
    @SerializedName("AdUrl")
    @Expose
    private String adUrl;
    @SerializedName("AdTargetType")
    @Expose
    private String adTargetType;
    @SerializedName("AdTargetContent")
    @Expose
    private String adTargetContent;
    @SerializedName("ListId")
    @Expose
    private String listId;

    public int getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdTargetType() {
        return adTargetType;
    }

    public String getAdTargetContent() {
        return adTargetContent;
    }

    public String getListId() {
        return listId;
    }
}
