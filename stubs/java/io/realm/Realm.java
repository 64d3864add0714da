// Stand-in for Realm's io.realm.Realm (its native library cannot load on a JVM): one in-memory store
// shared by all instances, holding objects by their class; only the members this app calls.
// As in Realm, copyToRealm stores a copy (made through Gson) and returns the stored object, queries
// return the stored objects themselves, writes need a transaction, and a failed executeTransaction
// leaves the store as it was before it.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final Gson GSON = new Gson();

    private Map<Class<?>, List<Object>> snapshot;
    private boolean closed;

    private Realm() {
    }

    /**
     * Empty here, and getDefaultInstance works without it; Realm's getDefaultInstance throws
     * IllegalStateException until init has set a default configuration.
     */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Never waits for another instance's write transaction, as Realm does; two instances can both
     * be in one, and a cancel by either restores its snapshot over the other's writes.
     */
    public void beginTransaction() {
        checkOpen();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (LOCK) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /**
     * Private here; Realm's cancelTransaction is public.
     */
    private void cancelTransaction() {
        checkInTransaction();
        synchronized (LOCK) {
            STORE.clear();
            STORE.putAll(snapshot);
        }
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (snapshot != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E> E copyToRealm(E object) {
        checkInTransaction();
        E copy = copyOf(object);
        synchronized (LOCK) {
            listFor(object.getClass()).add(copy);
        }
        return copy;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<?> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            STORE.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (LOCK) {
            STORE.clear();
        }
    }

    public void close() {
        if (snapshot != null) {
            cancelTransaction();
        }
        closed = true;
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> stored(Class<E> clazz) {
        synchronized (LOCK) {
            List<Object> list = STORE.get(clazz);
            return list == null ? new ArrayList<E>() : new ArrayList<>((List<E>) list);
        }
    }

    private static List<Object> listFor(Class<?> clazz) {
        List<Object> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction");
        }
    }
}
