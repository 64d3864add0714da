/*
 * Singleton Observable built when first requested; raiseNotification forwards any object,
 * including null, to registered observers after setChanged, which notifyObservers requires.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AbcLoyalityFindObserver extends Observable {

    private static AbcLoyalityFindObserver self;

    public static AbcLoyalityFindObserver getSharedInstance() {
        if (self == null) {
            self = new AbcLoyalityFindObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
