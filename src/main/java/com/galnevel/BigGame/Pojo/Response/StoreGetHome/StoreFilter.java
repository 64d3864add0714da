/*
 * Realm-storable Gson model of one store category filter: its id, name, icon and the selectable
 * types of that category as a RealmList of Type.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StoreFilter extends RealmObject {

    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;
    @SerializedName("CategoryIcon")
    @Expose
    private String categoryIcon;
    /**
     * Each Type carries its own "Selected" flag, so the filter's selection state lives in these
     * elements, not in the filter itself.
     */
    @SerializedName("ListType")
    @Expose
    private RealmList<Type> listType;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public RealmList<Type> getListType() {
        return listType;
    }
}
