/*
 * Adds paging, a recipe id and a feature flag to the inherited session fields.
 */
package com.galnevel.BigGame.Pojo.Request.Receipe;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceipeRequest extends SessionRequest {

    /**
     * The int paging fields are always sent, as 0 when unset.
     */
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;
    @SerializedName("RecipeId")
    @Expose
    private String recipeId;
    /**
     * Has no setter; as a primitive boolean it defaults to false and is always present in the
     * JSON.
     */
    @SerializedName("FeatureRecipe")
    @Expose
    private boolean featureRecipe;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public boolean isFeatureRecipe() {
        return featureRecipe;
    }
}
