/*
 * Lazily created app-wide Observable; raiseNotification sets changed and notifies every observer
 * with its argument, and notifyObservers clears the flag afterwards.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AddOnProductsObserver extends Observable {

    private static AddOnProductsObserver self;

    public static AddOnProductsObserver getSharedInstance() {
        if (self == null) {
            self = new AddOnProductsObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
