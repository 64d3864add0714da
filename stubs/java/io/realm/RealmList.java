// Stand-in for Realm's io.realm.RealmList: a plain in-memory ArrayList, only the constructor this app calls.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
