/*
 * Shared Observable built on first access; raiseNotification notifies all registered observers
 * synchronously with the supplied object after setting changed.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CartAddObserver extends Observable {

    private static CartAddObserver self;

    public static CartAddObserver getSharedInstance() {
        if (self == null) {
            self = new CartAddObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
