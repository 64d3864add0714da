/*
 * Keeps a local Realm copy of the store home screen, the sections list and the orders response,
 * and edits parts of the saved home and orders in place. Each save goes through write and replace,
 * so the class's old rows are deleted and the new object is copied in within one transaction. The
 * update methods each look up the first saved object inside their own transaction and change its
 * fields there, doing nothing when nothing is saved yet. The getters return the first stored
 * object of a class, or null when none exists.
 */
package com.galnevel.BigGame.realmDb;

import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmUitlity {

    /** Runs the change in one write transaction of the default Realm. */
    private static void write(Realm.Transaction transaction) {
        // Each call opens its own default instance, and the finally block closes it even when the
        // transaction throws, which rolls the change back.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /** Keeps one saved object of the class: the new one replaces the old. */
    private static <T> void replace(final Class<T> cls, final T object) {
        write(realm -> {
            // Deleting every row of the class before copying keeps at most one saved object, so
            // findFirst in the getters always sees the latest save.
            realm.delete(cls);
            realm.copyToRealm(object);
        });
    }

    /**
     * Takes the caller's Realm so the update methods can query inside their own transaction.
     */
    private static StoreGetHomeResponse savedHome(Realm realm) {
        return realm.where(StoreGetHomeResponse.class).findFirst();
    }

    public static void saveStoreGetHomeResponse(StoreGetHomeResponse storeGetHomeResponse) {
        replace(StoreGetHomeResponse.class, storeGetHomeResponse);
    }

    public static StoreGetHomeResponse getSavedStoreHomeResponse() {
        // The instance opened here stays open after the return, and the returned object belongs to
        // it.
        return savedHome(Realm.getDefaultInstance());
    }

    public static void saveSections(SectionsProductsList sectionsProductsList) {
        replace(SectionsProductsList.class, sectionsProductsList);
    }

    public static void saveOrdersResponse(OrdersResponse ordersResponse) {
        replace(OrdersResponse.class, ordersResponse);
    }

    public static OrdersResponse getSavedOrdersResponse() {
        return Realm.getDefaultInstance().where(OrdersResponse.class).findFirst();
    }

    public static void updateOrdersSaved(final RealmList<ListOrder> listOrders) {
        // The saved object is managed by the transaction's Realm, so setting its list is stored
        // when the transaction commits, without a further copy.
        write(realm -> {
            OrdersResponse saved = realm.where(OrdersResponse.class).findFirst();
            if (saved != null) {
                saved.setListOrder(listOrders);
            }
        });
    }

    public static void updateCartCountValueInHome(final int cartItemCount) {
        write(realm -> {
            StoreGetHomeResponse saved = savedHome(realm);
            // A missing home or missing customer info makes this a no-op instead of a
            // NullPointerException.
            if (saved != null && saved.getCustomerInfo() != null) {
                saved.getCustomerInfo().setCartItemCount(cartItemCount);
            }
        });
    }

    public static void updateProfileInfoInHome(final CustomerInfo customerInfo) {
        write(realm -> {
            StoreGetHomeResponse saved = savedHome(realm);
            if (saved == null || saved.getCustomerInfo() == null) {
                return;
            }
            CustomerInfo info = saved.getCustomerInfo();
            // Only these four fields are copied, so other customer info such as the cart count
            // keeps its saved value.
            info.setFirstName(customerInfo.getFirstName());
            info.setLastName(customerInfo.getLastName());
            info.setContactNo(customerInfo.getContactNo());
            info.setProfileImage(customerInfo.getProfileImage());
        });
    }

    /** The notification row of the saved drawer menu shows no unread count any more. */
    public static void updateNotificationCount() {
        write(realm -> {
            StoreGetHomeResponse saved = savedHome(realm);
            if (saved == null || saved.getAppMenu() == null || saved.getAppMenu().getListAppMenu() == null) {
                return;
            }
            for (ListAppMenu menu : saved.getAppMenu().getListAppMenu()) {
                // The match ignores case, so a target of "Notification" is reset too; every
                // matching row is set to zero, not only the first.
                if ("notification".equalsIgnoreCase(menu.getMenuItemTarget())) {
                    menu.setMenuItemCount(0);
                }
            }
        });
    }

    public static void updateNotiCointInHome() {
        // Delegates entirely, so both names clear the same count.
        updateNotificationCount();
    }
}
