/*
 * Holds the criteria for a product search: paging, boolean toggles, a keyword, string ids for
 * category, region, type, varietal, country, size, price and product features, a price range, a
 * review filter and a sort value. Every field is changed through its own setter, and no method
 * validates or combines values. Some fields carry Gson @SerializedName and @Expose annotations
 * that fix their JSON keys. Gson would write the rest under their Java field names.
 */
package com.galnevel.BigGame.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchModel {

    /**
     * A fresh model starts at page 1 with 20 items per page. Both are Integer, so a setter can
     * also store null.
     */
    Integer PageSize = 20;
    Integer PageNumber = 1;
    boolean isClub = false;
    boolean isStock = false;
    boolean isFavorite = false;
    /**
     * Text filters start as empty strings rather than null. Only getCategoryId turns a null stored
     * later back into an empty string; the other getters return whatever was set.
     */
    String keyWord = "";
    String CategoryId = "";
    String regionId = "";
    String typeId = "";
    String VarietalId = "";
    String countryId = "";
    String sizeId = "";
    String priceId = "";
    String ProductFeatureIds = "";
    String minPrice ="";
    String maxPrice ="";
    /**
     * The review filter starts at 0 and the sort value at 1. The sort value is read and written
     * through getSortById and setSortById, not a getSortBy pair.
     */
    int reviewFilter = 0;
    int SortBy =1;

    /**
     * Returns the wrapper Boolean as stored, so it is null until setTopShelfParty is called, and
     * unboxing it into a boolean would then throw.
     */
    public Boolean getTopShelfParty() {
        return IsTopShelfParty;
    }

    public void setTopShelfParty(Boolean topShelfParty) {
        IsTopShelfParty = topShelfParty;
    }

    Boolean IsTopShelfParty;

    public int getSectionTypeId() {
        return sectionTypeId;
    }

    public void setSectionTypeId(int sectionTypeId) {
        this.sectionTypeId = sectionTypeId;
    }

    @SerializedName("sectionTypeId")
    @Expose
    private int sectionTypeId;




    public String getProductFeatureIds() {
        return ProductFeatureIds;
    }

    public void setProductFeatureIds(String productFeatureIds) {
        this.ProductFeatureIds = productFeatureIds;
    }

    public int getSortById() {
        return SortBy;
    }

    public void setSortById(int sortById) {
        this.SortBy = sortById;
    }

    public int getReviewFilter() {
        return reviewFilter;
    }

    public void setReviewFilter(int reviewFilter) {
        this.reviewFilter = reviewFilter;
    }

    /**
     * It has no default and no annotation, so it starts at 0, and no method of this class updates
     * it from the other filters.
     */
    int filterCount;
    public int getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }


    @SerializedName("ProductType")
    @Expose
    private int productType;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * An Integer with no default, so it is null until set, and Gson leaves null fields out of its
     * output by default.
     */
    @SerializedName("DealGroupId")
    @Expose
    private Integer dealGroupId;

    public Integer getDealGroupId() {
        return dealGroupId;
    }

    public void setDealGroupId(Integer dealGroupId) {
        this.dealGroupId = dealGroupId;
    }


    @SerializedName("DealDiscountGroupId")
    @Expose
    private String dealDiscountGroupId;

    public String getDealDiscountGroupId() {
        return dealDiscountGroupId;
    }

    public void setDealDiscountGroupId(String dealDiscountGroupId) {
        this.dealDiscountGroupId = dealDiscountGroupId;
    }


    private String catTypeName;

    public String getCatTypeName() {
        return catTypeName;
    }

    public void setCatTypeName(String catTypeName) {
        this.catTypeName = catTypeName;
    }

    @SerializedName("ListId")
    @Expose
    private int listId;

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }


    public Integer getPageSize() {
        return PageSize;
    }

    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public Integer getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        PageNumber = pageNumber;
    }

    public boolean getIsClub() {
        return isClub;
    }

    public void setIsClub(boolean club) {
        isClub = club;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public boolean getIsStock() {
        return isStock;
    }

    public void setIsStock(boolean stock) {
        isStock = stock;
    }



    /**
     * The favorite accessors use the isX and setX names, unlike the getIsClub and getIsStock
     * pairs.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCategoryId() {
        if (CategoryId == null) {
            return "";
        }
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * The accessors are spelled Varital while the field is VarietalId, and Gson would use the
     * field name as the key.
     */
    public String getVaritalId() {
        return VarietalId;
    }

    public void setVaritalId(String varitalId) {
        VarietalId = varitalId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

}
