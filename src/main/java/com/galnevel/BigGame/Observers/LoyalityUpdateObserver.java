/*
 * Shared Observable made on the first getSharedInstance call; raiseNotification marks it changed
 * and passes the object to every registered observer on the calling thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class LoyalityUpdateObserver extends Observable {

    private static LoyalityUpdateObserver self;

    public static LoyalityUpdateObserver getSharedInstance() {
        if (self == null) {
            self = new LoyalityUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
