/*
 * RealmObject subclass that declares no fields and so holds no data.
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import io.realm.RealmObject;

public class SectionsProductsList extends RealmObject {
}
