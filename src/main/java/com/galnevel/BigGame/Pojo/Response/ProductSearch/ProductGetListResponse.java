/*
 * Gson target for one product search result: the products as a RealmList, a ProductSearchModel, a
 * total count, a featured flag and in-app ads. The class itself is not a RealmObject, so only the
 * Product items in listProduct can be stored in Realm. Missing keys leave object fields null, the
 * count at 0 and the flag false.
 */
package com.galnevel.BigGame.Pojo.Response.ProductSearch;

import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class ProductGetListResponse {

    @SerializedName("ListProduct")
    @Expose
    private RealmList<Product> listProduct;
    @SerializedName("ProductSearchModel")
    @Expose
    private ProductSearchModel productSearchModel;
    @SerializedName("TotalCount")
    @Expose
    private int totalCount;
    @SerializedName("FeatureProduct")
    @Expose
    private boolean featureProduct;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public RealmList<Product> getListProduct() {
        return listProduct;
    }

    public ProductSearchModel getProductSearchModel() {
        return productSearchModel;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * totalCount is the only field that can be changed after parsing. It is not checked against
     * listProduct.size().
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isFeatureProduct() {
        return featureProduct;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
