// Stand-in for the impressions tracking library's com.galnevel.impressions.Item: one tracked item of an
// event (sent as JSON); only the setters this app calls.
package com.galnevel.impressions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("ItemID")
    @Expose
    private Integer itemID;
    @SerializedName("ItemProductId")
    @Expose
    private String itemProductId;
    @SerializedName("ItemSKU")
    @Expose
    private String itemSKU;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemCategory")
    @Expose
    private String itemCategory;
    @SerializedName("ItemPrice")
    @Expose
    private Number itemPrice;
    @SerializedName("ItemBrand")
    @Expose
    private String itemBrand;
    @SerializedName("Inventory")
    @Expose
    private Number inventory;
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("ItemManufacturer")
    @Expose
    private String itemManufacturer;
    @SerializedName("ItemPopulaity")
    @Expose
    private Number itemPopulaity;
    @SerializedName("ItemUpc")
    @Expose
    private String itemUpc;
    @SerializedName("ItemSize")
    @Expose
    private String itemSize;
    @SerializedName("ItemOfferPrice")
    @Expose
    private Number itemOfferPrice;
    @SerializedName("ItemIsTopPick")
    @Expose
    private Boolean itemIsTopPick;
    @SerializedName("ItemInDeal")
    @Expose
    private Boolean itemInDeal;
    @SerializedName("ItemIsBottleLimit")
    @Expose
    private Boolean itemIsBottleLimit;
    @SerializedName("ItemDealInventory")
    @Expose
    private Number itemDealInventory;
    @SerializedName("ItemReviewAverage")
    @Expose
    private Number itemReviewAverage;
    @SerializedName("ItemReviewsCount")
    @Expose
    private Number itemReviewsCount;
    @SerializedName("ItemTargetContent")
    @Expose
    private String itemTargetContent;
    @SerializedName("ItemTargetType")
    @Expose
    private String itemTargetType;
    @SerializedName("ItemVarietal")
    @Expose
    private String itemVarietal;

    public void setItemID(Integer itemID) {
        this.itemID = itemID;
    }

    public void setItemProductId(String itemProductId) {
        this.itemProductId = itemProductId;
    }

    public void setItemSKU(String itemSKU) {
        this.itemSKU = itemSKU;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setItemPrice(Number itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setInventory(Number inventory) {
        this.inventory = inventory;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setItemManufacturer(String itemManufacturer) {
        this.itemManufacturer = itemManufacturer;
    }

    public void setItemPopulaity(Number itemPopulaity) {
        this.itemPopulaity = itemPopulaity;
    }

    public void setItemUpc(String itemUpc) {
        this.itemUpc = itemUpc;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public void setItemOfferPrice(Number itemOfferPrice) {
        this.itemOfferPrice = itemOfferPrice;
    }

    public void setItemIsTopPick(Boolean itemIsTopPick) {
        this.itemIsTopPick = itemIsTopPick;
    }

    public void setItemInDeal(Boolean itemInDeal) {
        this.itemInDeal = itemInDeal;
    }

    public void setItemIsBottleLimit(Boolean itemIsBottleLimit) {
        this.itemIsBottleLimit = itemIsBottleLimit;
    }

    public void setItemDealInventory(Number itemDealInventory) {
        this.itemDealInventory = itemDealInventory;
    }

    public void setItemReviewAverage(Number itemReviewAverage) {
        this.itemReviewAverage = itemReviewAverage;
    }

    public void setItemReviewsCount(Number itemReviewsCount) {
        this.itemReviewsCount = itemReviewsCount;
    }

    public void setItemTargetContent(String itemTargetContent) {
        this.itemTargetContent = itemTargetContent;
    }

    public void setItemTargetType(String itemTargetType) {
        this.itemTargetType = itemTargetType;
    }

    public void setItemVarietal(String itemVarietal) {
        this.itemVarietal = itemVarietal;
    }
}
