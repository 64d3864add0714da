/*
 * Shares one Observable built on first request; raiseNotification sets changed, since delivery
 * needs it, then notifies each registered observer with the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class StoreCreditObserver extends Observable {

    private static StoreCreditObserver self;

    public static StoreCreditObserver getSharedInstance() {
        if (self == null) {
            self = new StoreCreditObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
