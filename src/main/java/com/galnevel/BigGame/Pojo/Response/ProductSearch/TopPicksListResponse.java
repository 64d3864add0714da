/*
 * Gson target for a top-picks reply: a main product list, three category lists (beer, liquor and
 * wine) with their titles, a ProductSearchModel and a total count. Its keys differ from those in
 * SavedStaffTopPicksList (for example TopBeerListProduct versus TopBeerList), so JSON for one
 * class will not fill the other's lists. Only listProduct, productSearchModel and totalCount can
 * be replaced after parsing.
 */
package com.galnevel.BigGame.Pojo.Response.ProductSearch;

import com.galnevel.BigGame.Models.ProductSearchModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class TopPicksListResponse {

    @SerializedName("ListProduct")
    @Expose
    private RealmList<Product> listProduct;
    @SerializedName("TopBeerListProduct")
    @Expose
    private RealmList<Product> topBeerListProduct;
    @SerializedName("TopLiquorListProduct")
    @Expose
    private RealmList<Product> topLiquorListProduct;
    @SerializedName("TopWineListProduct")
    @Expose
    private RealmList<Product> topWineListProduct;
    @SerializedName("BeerTitle")
    @Expose
    private String beerTitle;
    @SerializedName("LiquorTitle")
    @Expose
    private String liquorTitle;
    @SerializedName("WineTitle")
    @Expose
    private String wineTitle;
    @SerializedName("ProductSearchModel")
    @Expose
    private ProductSearchModel productSearchModel;
    /**
     * totalCount defaults to 0 when missing and is not checked against the size of any list here.
     */
    @SerializedName("TotalCount")
    @Expose
    private int totalCount;

    public RealmList<Product> getListProduct() {
        return listProduct;
    }

    /**
     * Replaces only the main list reference; the three category lists are left as parsed.
     */
    public void setListProduct(RealmList<Product> listProduct) {
        this.listProduct = listProduct;
    }

    public RealmList<Product> getTopBeerListProduct() {
        return topBeerListProduct;
    }

    public RealmList<Product> getTopLiquorListProduct() {
        return topLiquorListProduct;
    }

    public RealmList<Product> getTopWineListProduct() {
        return topWineListProduct;
    }

    public String getBeerTitle() {
        return beerTitle;
    }

    public String getLiquorTitle() {
        return liquorTitle;
    }

    public String getWineTitle() {
        return wineTitle;
    }

    public ProductSearchModel getProductSearchModel() {
        return productSearchModel;
    }

    /**
     * Stores the caller's object as is, so passing null makes getProductSearchModel return null.
     */
    public void setProductSearchModel(ProductSearchModel productSearchModel) {
        this.productSearchModel = productSearchModel;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
