/*
 * Provides one lazily created shared Observable that forwards any object to the observers
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class InsertStoreRatingObserver extends Observable {

    private static InsertStoreRatingObserver self;

    public static InsertStoreRatingObserver getSharedInstance() {
        if (self == null) {
            self = new InsertStoreRatingObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // This call is required before notifyObservers. Without it, no observer receives the
        // object.
        setChanged();
        notifyObservers(obj);
    }
}
