/*
 * Realm-storable product record mapped from JSON. It holds catalogue data (ids, SKU, name, image,
 * category, brand, manufacturer, UPC, size), prices, stock and deal numbers, flags, rating data
 * and per-user state. Every field is fixed after parsing except rating, reviewCount, inCart and
 * isFavorite, which have setters so a stored copy can be changed in place. Because the class
 * extends RealmObject, calling those setters on a managed instance requires an open write
 * transaction.
 */
package com.galnevel.BigGame.Pojo.Response.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Product extends RealmObject {

    /**
     * Two identifiers are kept: the boxed numeric Pid, which is null if absent, and the string
     * ProductId. Neither is derived from the other.
     */
    @SerializedName("Pid")
    @Expose
    private Integer pid;
    @SerializedName("ProductId")
    @Expose
    private String productId;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImg")
    @Expose
    private String productImg;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("Upc")
    @Expose
    private String upc;
    @SerializedName("Size")
    @Expose
    private String size;
    /**
     * Price and OfferPrice are parsed as doubles and default to 0.0 when missing, so a zero offer
     * price cannot be told apart from an absent one.
     */
    @SerializedName("Price")
    @Expose
    private double price;
    @SerializedName("OfferPrice")
    @Expose
    private double offerPrice;
    /**
     * PriceDisplay is a separate string and is not computed from price or offerPrice here.
     */
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    /**
     * Inventory, DealId and DealInventory are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("Inventory")
    @Expose
    private int inventory;
    @SerializedName("Popularity")
    @Expose
    private int popularity;
    @SerializedName("DealId")
    @Expose
    private int dealId;
    @SerializedName("DealInventory")
    @Expose
    private int dealInventory;
    /**
     * The boolean flags default to false when their key is missing.
     */
    @SerializedName("TopPicks")
    @Expose
    private boolean topPicks;
    @SerializedName("BottleLimitAtRetail")
    @Expose
    private boolean bottleLimitAtRetail;
    @SerializedName("Rating")
    @Expose
    private double rating;
    @SerializedName("ReviewCount")
    @Expose
    private int reviewCount;
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;
    /**
     * InCart is stored as an int, not a flag. setInCart overwrites it with whatever value the
     * caller passes.
     */
    @SerializedName("InCart")
    @Expose
    private int inCart;
    /**
     * IsFavorite is read through getIsFavorite and changed through setIsFavorite.
     */
    @SerializedName("IsFavorite")
    @Expose
    private boolean isFavorite;

    public Integer getPid() {
        return pid;
    }

    public String getProductId() {
        return productId;
    }

    public String getSKU() {
        return sKU;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getCategory() {
        return category;
    }

    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getUpc() {
        return upc;
    }

    public String getSize() {
        return size;
    }

    public double getPrice() {
        return price;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public int getInventory() {
        return inventory;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getDealId() {
        return dealId;
    }

    public int getDealInventory() {
        return dealInventory;
    }

    public boolean isTopPicks() {
        return topPicks;
    }

    public boolean isBottleLimitAtRetail() {
        return bottleLimitAtRetail;
    }

    public double getRating() {
        return rating;
    }

    /**
     * Overwrites the parsed rating; nothing recomputes it from reviewCount.
     */
    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public int getInCart() {
        return inCart;
    }

    public void setInCart(int inCart) {
        this.inCart = inCart;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
