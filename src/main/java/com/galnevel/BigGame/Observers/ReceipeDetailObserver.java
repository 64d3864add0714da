/*
 * Lazily creates a single shared Observable whose raiseNotification sets the changed flag,
 * required for delivery, then notifies registered observers with the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ReceipeDetailObserver extends Observable {

    private static ReceipeDetailObserver self;

    public static ReceipeDetailObserver getSharedInstance() {
        if (self == null) {
            self = new ReceipeDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
