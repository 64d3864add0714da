/*
 * One lazily created Observable for the app; raiseNotification forwards its argument to registered
 * observers, running them on the calling thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CartDetailObserver extends Observable {

    private static CartDetailObserver self;

    public static CartDetailObserver getSharedInstance() {
        if (self == null) {
            self = new CartDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
