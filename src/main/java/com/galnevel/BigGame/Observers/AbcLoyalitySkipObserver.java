/*
 * Provides one shared Observable created lazily; observers added to it receive each object given
 * to raiseNotification, delivered synchronously on the raising thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AbcLoyalitySkipObserver extends Observable {

    private static AbcLoyalitySkipObserver self;

    public static AbcLoyalitySkipObserver getSharedInstance() {
        if (self == null) {
            self = new AbcLoyalitySkipObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
