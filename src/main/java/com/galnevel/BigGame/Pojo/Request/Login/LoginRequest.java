/*
 * Holds every value the app may send for login and for many later calls: session identity, device
 * details, credentials, location, and catalogue filters such as paging, category, price range and
 * sort order. It does not extend SessionRequest but repeats its six keys, and getters expose the
 * store, user, session, app, device id and device type values that SessionRequest subclasses also
 * carry. All fields except one are wrapper or object types, so fields left unset are null and,
 * under Gson's default settings, are dropped from the JSON. Only productType is a primitive, and
 * it is always written.
 */
package com.galnevel.BigGame.Pojo.Request.Login;

import com.galnevel.BigGame.Pojo.Response.Specs.Data_;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRequest {

    /**
     * An Integer here, unlike the int appId in SessionRequest, so it can be null and left out of
     * the JSON.
     */
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    /**
     * The device and client details from here to DeviceOSVersion are free text sent exactly as
     * set; nothing here derives or checks them.
     */
    @SerializedName("UserIp")
    @Expose
    private String userIp;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("DeviceManufacturer")
    @Expose
    private String deviceManufacturer;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("DeviceOS")
    @Expose
    private String deviceOS;
    @SerializedName("DeviceOSVersion")
    @Expose
    private String deviceOSVersion;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("LoginType")
    @Expose
    private String loginType;
    /**
     * A Long, wider than the Integer ids, so a value above 2147483647 still fits.
     */
    @SerializedName("SourceId")
    @Expose
    private Long sourceId;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;
    @SerializedName("TimeZone")
    @Expose
    private String timeZone;
    /**
     * Gson writes the Data_ instance as a nested JSON object under this key, or omits it when null
     * by default.
     */
    @SerializedName("Specdata")
    @Expose
    private Data_ specdata;
    /**
     * Latitude and longitude are Strings, so a value such as "40.7128" is sent as typed, with no
     * numeric rounding.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * A String, so leading zeros survive; for example, "02134" stays "02134".
     */
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("FeatureProduct")
    @Expose
    private Boolean featureProduct;
    /**
     * The only primitive field: if setProductType is never called, the JSON still carries
     * ProductType 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("ProductType")
    @Expose
    private int productType;
    /**
     * The JSON key is lower-camel "pId", unlike the capitalised keys around it and the "PID" key
     * in the product requests; its setter, setpId, keeps that casing.
     */
    @SerializedName("pId")
    @Expose
    private Integer pId;
    @SerializedName("FavoriteStatus")
    @Expose
    private Boolean favoriteStatus;
    /**
     * Integers, so unset paging leaves both keys out, in contrast to OrdersRequest, whose int page
     * fields always go out as 0.
     */
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("IsClub")
    @Expose
    private Boolean isClub;
    @SerializedName("TopShelfParty")
    @Expose
    private Boolean topShelfParty;
    @SerializedName("IsStock")
    @Expose
    private Boolean isStock;
    @SerializedName("Favorite")
    @Expose
    private Boolean favorite;
    /**
     * The search word and the filter ids through PriceRangeId are Strings, so the caller supplies
     * the exact text the server expects; nothing here parses or checks it.
     */
    @SerializedName("KeyWord")
    @Expose
    private String keyWord;
    @SerializedName("CategoryId")
    @Expose
    private String categoryId;
    @SerializedName("RegionId")
    @Expose
    private String regionId;
    @SerializedName("TypeId")
    @Expose
    private String typeId;
    @SerializedName("VaritalId")
    @Expose
    private String varitalId;
    @SerializedName("CountryId")
    @Expose
    private String countryId;
    @SerializedName("SizeId")
    @Expose
    private String sizeId;
    @SerializedName("ProductFeatureIds")
    @Expose
    private String productFeatureIds;
    /**
     * DealGroupId is an Integer, while DealDiscountGroupId below is a String, so the two are set
     * with different types.
     */
    @SerializedName("DealGroupId")
    @Expose
    private Integer dealGroupId;
    @SerializedName("DealDiscountGroupId")
    @Expose
    private String dealDiscountGroupId;
    @SerializedName("PriceRangeId")
    @Expose
    private String priceRangeId;
    @SerializedName("ListId")
    @Expose
    private Integer listId;
    @SerializedName("SortBy")
    @Expose
    private Integer sortBy;
    @SerializedName("Review")
    @Expose
    private Integer review;
    /**
     * A Float wrapper, so null leaves ReviewRating out entirely rather than sending 0.0.
     */
    @SerializedName("ReviewRating")
    @Expose
    private Float reviewRating;
    @SerializedName("ReviewDescription")
    @Expose
    private String reviewDescription;
    @SerializedName("ReviewId")
    @Expose
    private Integer reviewId;
    @SerializedName("ShowAdStatus")
    @Expose
    private Boolean showAdStatus;
    @SerializedName("NotificationStatus")
    @Expose
    private Boolean notificationStatus;
    @SerializedName("StoreCreditUtilize")
    @Expose
    private Boolean storeCreditUtilize;
    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    /**
     * Only a getter exists, so this list is assigned only by reflection such as Gson parsing; when
     * it is non-null, Gson writes it as a JSON array under AdsList.
     */
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * From here on, most fields have only setters, so their values leave through Gson
     * serialization rather than being read back by callers.
     */
    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSpecdata(Data_ specdata) {
        this.specdata = specdata;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setFeatureProduct(Boolean featureProduct) {
        this.featureProduct = featureProduct;
    }

    /**
     * Returns 0 when no product type was set, the same as an explicit 0.
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public void setFavoriteStatus(Boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsClub(Boolean isClub) {
        this.isClub = isClub;
    }

    public void setTopShelfParty(Boolean topShelfParty) {
        this.topShelfParty = topShelfParty;
    }

    public void setIsStock(Boolean isStock) {
        this.isStock = isStock;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVaritalId(String varitalId) {
        this.varitalId = varitalId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setProductFeatureIds(String productFeatureIds) {
        this.productFeatureIds = productFeatureIds;
    }

    public void setDealGroupId(Integer dealGroupId) {
        this.dealGroupId = dealGroupId;
    }

    /**
     * Unlike most filter fields, this one can be read back, as a String.
     */
    public String getDealDiscountGroupId() {
        return dealDiscountGroupId;
    }

    public void setDealDiscountGroupId(String dealDiscountGroupId) {
        this.dealDiscountGroupId = dealDiscountGroupId;
    }

    public void setPriceRangeId(String priceRangeId) {
        this.priceRangeId = priceRangeId;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public void setSortBy(Integer sortBy) {
        this.sortBy = sortBy;
    }

    public void setReview(Integer review) {
        this.review = review;
    }

    public void setReviewRating(Float reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
    }

    public void setReviewId(Integer reviewId) {
        this.reviewId = reviewId;
    }

    public void setShowAdStatus(Boolean showAdStatus) {
        this.showAdStatus = showAdStatus;
    }

    public void setNotificationStatus(Boolean notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setStoreCreditUtilize(Boolean storeCreditUtilize) {
        this.storeCreditUtilize = storeCreditUtilize;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
