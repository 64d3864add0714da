/*
 * Gson target for a rewards list reply: title, footer and popup messages, the ListRewardProduct
 * entries and in-app ads. All values are read-only and null when their key is missing.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRewardsProductsResponse {

    @SerializedName("TitleMessage")
    @Expose
    private String titleMessage;
    @SerializedName("FooterMessage")
    @Expose
    private String footerMessage;
    @SerializedName("PopupMessage")
    @Expose
    private String popupMessage;
    /**
     * The product list accepts either ListRewardProducts or RewardProductsList as its key. If both
     * are present, whichever Gson reads last is kept.
     */
    @SerializedName(value = "ListRewardProducts", alternate = {"RewardProductsList"})
    @Expose
    private List<ListRewardProduct> rewardProductsList;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getTitleMessage() {
        return titleMessage;
    }

    public String getFooterMessage() {
        return footerMessage;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public List<ListRewardProduct> getRewardProductsList() {
        return rewardProductsList;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
