/*
 * Holds five Product lists (staff, featured, top beer, top liquor and top wine) and three section
 * titles. They are filled either by Gson from the listed keys or through the setters. The lists
 * have setters but no getters. Gson reads and writes fields directly, so the lists still appear in
 * its JSON output even though no getter exposes them. The class is not a RealmObject, although its
 * lists are RealmLists.
 */
package com.galnevel.BigGame.Pojo.Response.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class SavedStaffTopPicksList {

    @SerializedName("StaffList")
    @Expose
    private RealmList<Product> staffList;
    @SerializedName("FeaturedList")
    @Expose
    private RealmList<Product> featuredList;
    @SerializedName("TopBeerList")
    @Expose
    private RealmList<Product> topBeerList;
    @SerializedName("TopLiquorList")
    @Expose
    private RealmList<Product> topLiquorList;
    @SerializedName("TopWineList")
    @Expose
    private RealmList<Product> topWineList;
    /**
     * The titles pair with the beer, liquor and wine lists only by name; there is no staff or
     * featured title.
     */
    @SerializedName("BeerTitle")
    @Expose
    private String beerTitle;
    @SerializedName("LiquorTitle")
    @Expose
    private String liquorTitle;
    @SerializedName("WineTitle")
    @Expose
    private String wineTitle;

    /**
     * Each list setter stores the reference it receives, so later changes to that RealmList are
     * visible through this object.
     */
    public void setStaffList(RealmList<Product> staffList) {
        this.staffList = staffList;
    }

    public void setFeaturedList(RealmList<Product> featuredList) {
        this.featuredList = featuredList;
    }

    public void setTopBeerList(RealmList<Product> topBeerList) {
        this.topBeerList = topBeerList;
    }

    public void setTopLiquorList(RealmList<Product> topLiquorList) {
        this.topLiquorList = topLiquorList;
    }

    public void setTopWineList(RealmList<Product> topWineList) {
        this.topWineList = topWineList;
    }

    public String getBeerTitle() {
        return beerTitle;
    }

    public void setBeerTitle(String beerTitle) {
        this.beerTitle = beerTitle;
    }

    public String getLiquorTitle() {
        return liquorTitle;
    }

    public void setLiquorTitle(String liquorTitle) {
        this.liquorTitle = liquorTitle;
    }

    public String getWineTitle() {
        return wineTitle;
    }

    public void setWineTitle(String wineTitle) {
        this.wineTitle = wineTitle;
    }
}
