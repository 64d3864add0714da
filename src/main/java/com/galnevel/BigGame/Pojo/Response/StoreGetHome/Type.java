/*
 * Realm-storable Gson model of one filter type inside a StoreFilter: a boxed id, a name and a
 * "Selected" flag that code can change through setSelected.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Type extends RealmObject {

    /**
     * This is a boxed Integer, so a missing "TypeId" stays null. Compare ids with equals, because
     * == between Integers compares references outside the small cached range.
     */
    @SerializedName("TypeId")
    @Expose
    private Integer typeId;
    @SerializedName("TypeName")
    @Expose
    private String typeName;
    @SerializedName("Selected")
    @Expose
    private boolean selected;

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * On a Realm-managed Type, this write must run inside a Realm write transaction, or Realm
     * throws.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
