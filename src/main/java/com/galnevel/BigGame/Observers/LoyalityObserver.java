/*
 * Lazily built singleton Observable; raiseNotification calls setChanged then notifyObservers,
 * giving each registered observer the supplied argument, possibly null.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class LoyalityObserver extends Observable {

    private static LoyalityObserver self;

    public static LoyalityObserver getSharedInstance() {
        if (self == null) {
            self = new LoyalityObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
