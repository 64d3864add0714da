// Stand-in for Realm's io.realm.RealmQuery: returns the in-memory objects stored for one class.
package io.realm;

import java.util.List;

public class RealmQuery<E> {

    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public E findFirst() {
        List<E> found = Realm.stored(clazz);
        return found.isEmpty() ? null : found.get(0);
    }

}
