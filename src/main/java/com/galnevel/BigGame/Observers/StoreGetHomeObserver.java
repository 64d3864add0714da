/*
 * Holds one lazily created Observable for the app; raiseNotification flags a change first, without
 * which notifyObservers skips delivery, then passes the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class StoreGetHomeObserver extends Observable {

    private static StoreGetHomeObserver self;

    public static StoreGetHomeObserver getSharedInstance() {
        if (self == null) {
            self = new StoreGetHomeObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
