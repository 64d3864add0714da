/*
 * Singleton Observable created lazily; raiseNotification forwards its object to each registered
 * observer synchronously, after calling setChanged.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class OrdersListObserver extends Observable {

    private static OrdersListObserver self;

    public static OrdersListObserver getSharedInstance() {
        if (self == null) {
            self = new OrdersListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
