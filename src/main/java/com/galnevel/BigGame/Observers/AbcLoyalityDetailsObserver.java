/*
 * Keeps a single process-wide Observable made on first access; each raiseNotification sets the
 * changed flag and passes its object to all current observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AbcLoyalityDetailsObserver extends Observable {

    private static AbcLoyalityDetailsObserver self;

    public static AbcLoyalityDetailsObserver getSharedInstance() {
        if (self == null) {
            self = new AbcLoyalityDetailsObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
