/*
 * Realm-storable Gson model that wraps the entries of "ListAppMenu" in a RealmList.
 * StoreGetHomeResponse holds it under "AppMenu", so the menu is stored together with the store
 * home reply.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AppMenu extends RealmObject {

    @SerializedName("ListAppMenu")
    @Expose
    private RealmList<ListAppMenu> listAppMenu;

    public RealmList<ListAppMenu> getListAppMenu() {
        return listAppMenu;
    }
}
