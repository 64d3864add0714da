/*
 * Shared Observable created on first access; raiseNotification flags a change and notifies every
 * registered observer with the supplied object, synchronously.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class HomeAddObserver extends Observable {

    private static HomeAddObserver self;

    public static HomeAddObserver getSharedInstance() {
        if (self == null) {
            self = new HomeAddObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
