/*
 * Creates a single Observable on first use and reuses it; raiseNotification marks a change and
 * sends the object to registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class StoreInfoObserver extends Observable {

    private static StoreInfoObserver self;

    public static StoreInfoObserver getSharedInstance() {
        if (self == null) {
            self = new StoreInfoObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
