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

    public static void saveStoreGetHomeResponse(final StoreGetHomeResponse storeGetHomeResponse) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(StoreGetHomeResponse.class);
                    realm.copyToRealm(storeGetHomeResponse);
                }
            });
        } finally {
            realm.close();
        }
    }

    public static StoreGetHomeResponse getSavedStoreHomeResponse() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(StoreGetHomeResponse.class).findFirst();
    }

    public static void saveSections(final SectionsProductsList sectionsProductsList) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(SectionsProductsList.class);
                    realm.copyToRealm(sectionsProductsList);
                }
            });
        } finally {
            realm.close();
        }
    }

    public static void saveOrdersResponse(final OrdersResponse ordersResponse) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(OrdersResponse.class);
                    realm.copyToRealm(ordersResponse);
                }
            });
        } finally {
            realm.close();
        }
    }

    public static OrdersResponse getSavedOrdersResponse() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(OrdersResponse.class).findFirst();
    }

    public static void updateOrdersSaved(final RealmList<ListOrder> listOrders) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    OrdersResponse saved = realm.where(OrdersResponse.class).findFirst();
                    if (saved != null) {
                        saved.setListOrder(listOrders);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    public static void updateCartCountValueInHome(final int cartItemCount) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    StoreGetHomeResponse saved = realm.where(StoreGetHomeResponse.class).findFirst();
                    if (saved != null && saved.getCustomerInfo() != null) {
                        saved.getCustomerInfo().setCartItemCount(cartItemCount);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    public static void updateProfileInfoInHome(final CustomerInfo customerInfo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    StoreGetHomeResponse saved = realm.where(StoreGetHomeResponse.class).findFirst();
                    if (saved == null || saved.getCustomerInfo() == null) {
                        return;
                    }
                    CustomerInfo info = saved.getCustomerInfo();
                    info.setFirstName(customerInfo.getFirstName());
                    info.setLastName(customerInfo.getLastName());
                    info.setContactNo(customerInfo.getContactNo());
                    info.setProfileImage(customerInfo.getProfileImage());
                }
            });
        } finally {
            realm.close();
        }
    }

    public static void updateNotificationCount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    StoreGetHomeResponse saved = realm.where(StoreGetHomeResponse.class).findFirst();
                    if (saved == null || saved.getAppMenu() == null || saved.getAppMenu().getListAppMenu() == null) {
                        return;
                    }
                    for (ListAppMenu menu : saved.getAppMenu().getListAppMenu()) {
                        if ("notification".equalsIgnoreCase(menu.getMenuItemTarget())) {
                            menu.setMenuItemCount(0);
                        }
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    public static void updateNotiCointInHome() {
        updateNotificationCount();
    }
}
