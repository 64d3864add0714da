/*
 * Shared Observable built lazily on first access; raiseNotification needs setChanged first, since
 * notifyObservers otherwise returns without reaching any registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CustomerProfileUpdateObserver extends Observable {

    private static CustomerProfileUpdateObserver self;

    public static CustomerProfileUpdateObserver getSharedInstance() {
        if (self == null) {
            self = new CustomerProfileUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
