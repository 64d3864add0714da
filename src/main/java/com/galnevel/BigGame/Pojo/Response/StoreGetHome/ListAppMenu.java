/*
 * Realm-storable Gson model of one app menu entry: its type, title, target, icon and a count. The
 * count is the only field with a setter, so it is the only one code can change after parsing.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListAppMenu extends RealmObject {

    @SerializedName("MenuItemType")
    @Expose
    private String menuItemType;
    @SerializedName("MenuItemTitle")
    @Expose
    private String menuItemTitle;
    @SerializedName("MenuItemTarget")
    @Expose
    private String menuItemTarget;
    @SerializedName("MenuItemIcon")
    @Expose
    private String menuItemIcon;
    /**
     * This is a primitive int and is 0 when the reply omits "MenuItemCount".
     */
    @SerializedName("MenuItemCount")
    @Expose
    private int menuItemCount;

    public String getMenuItemType() {
        return menuItemType;
    }

    public String getMenuItemTitle() {
        return menuItemTitle;
    }

    public String getMenuItemTarget() {
        return menuItemTarget;
    }

    public String getMenuItemIcon() {
        return menuItemIcon;
    }

    public int getMenuItemCount() {
        return menuItemCount;
    }

    /**
     * On a Realm-managed entry, this write has to run inside a Realm write transaction, or Realm
     * throws.
     */
    public void setMenuItemCount(int menuItemCount) {
        this.menuItemCount = menuItemCount;
    }
}
