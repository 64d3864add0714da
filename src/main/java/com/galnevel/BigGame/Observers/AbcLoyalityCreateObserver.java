/*
 * Lazily created shared Observable; raiseNotification calls setChanged then notifyObservers,
 * handing the given object to each registered observer on the calling thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AbcLoyalityCreateObserver extends Observable {

    private static AbcLoyalityCreateObserver self;

    public static AbcLoyalityCreateObserver getSharedInstance() {
        if (self == null) {
            self = new AbcLoyalityCreateObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
