/*
 * Singleton Observable created on first use; raiseNotification calls setChanged before
 * notifyObservers, because without it no registered observer is called.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CartPriceCheckObserver extends Observable {

    private static CartPriceCheckObserver self;

    public static CartPriceCheckObserver getSharedInstance() {
        if (self == null) {
            self = new CartPriceCheckObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
