/*
 * App-wide Observable instance built lazily; every raiseNotification delivers the given object to
 * each observer added through addObserver, on the raising thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CartRemoveObserver extends Observable {

    private static CartRemoveObserver self;

    public static CartRemoveObserver getSharedInstance() {
        if (self == null) {
            self = new CartRemoveObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
