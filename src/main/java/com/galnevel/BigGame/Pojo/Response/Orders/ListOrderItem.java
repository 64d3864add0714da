/*
 * Maps one ordered product, with its ids, naming, pricing, inventory, deal and rating data, as a
 * Realm object, so ListOrder's item list can be persisted with the order. Every field is read-only
 * through getters.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListOrderItem extends RealmObject {

    /**
     * PID is an Integer that stays null when missing, while ProductId and SKU are separate string
     * identifiers; the "PID" key matches Item's key but not CartResponse's "pID".
     */
    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("ProductId")
    @Expose
    private String productId;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImage")
    @Expose
    private String productImage;
    /**
     * Quantity, CategoryId and the other int fields below read 0 when absent, so a missing count
     * looks the same as zero.
     */
    @SerializedName("Quantity")
    @Expose
    private int quantity;
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Price and OfferPrice are boxed Doubles, so a missing offer price is null rather than 0.0;
     * PriceDisplay is separate preformatted text and isn't derived from them here.
     */
    @SerializedName("Price")
    @Expose
    private Double price;
    @SerializedName("OfferPrice")
    @Expose
    private Double offerPrice;
    @SerializedName("BrandedBy")
    @Expose
    private String brandedBy;
    @SerializedName("ManufacturedBy")
    @Expose
    private String manufacturedBy;
    /**
     * UPC and UnitSize are strings, so their formatting is kept exactly as sent.
     */
    @SerializedName("UPC")
    @Expose
    private String uPC;
    @SerializedName("UnitSize")
    @Expose
    private String unitSize;
    @SerializedName("Popularity")
    @Expose
    private int popularity;
    /**
     * DealInventory and Inventory are separate counts, and nothing in this class compares or
     * combines them.
     */
    @SerializedName("DealId")
    @Expose
    private int dealId;
    @SerializedName("DealInventory")
    @Expose
    private int dealInventory;
    @SerializedName("Inventory")
    @Expose
    private int inventory;
    /**
     * BottleLimitAtRetail defaults to false when the key is missing.
     */
    @SerializedName("BottleLimitAtRetail")
    @Expose
    private boolean bottleLimitAtRetail;
    @SerializedName("RatingCount")
    @Expose
    private int ratingCount;
    /**
     * RatingAverage is a primitive double that reads 0.0 when no rating is sent, just as
     * RatingCount reads 0.
     */
    @SerializedName("RatingAverage")
    @Expose
    private double ratingAverage;

    public Integer getPID() {
        return pID;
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

    public String getProductImage() {
        return productImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public Double getPrice() {
        return price;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getBrandedBy() {
        return brandedBy;
    }

    public String getManufacturedBy() {
        return manufacturedBy;
    }

    public String getUPC() {
        return uPC;
    }

    public String getUnitSize() {
        return unitSize;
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

    public int getInventory() {
        return inventory;
    }

    public boolean isBottleLimitAtRetail() {
        return bottleLimitAtRetail;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public double getRatingAverage() {
        return ratingAverage;
    }
}
