/*
 * Lazily created shared Observable; raiseNotification marks a change and calls every registered
 * observer with its argument on the raising thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class InsertOrderObserver extends Observable {

    private static InsertOrderObserver self;

    public static InsertOrderObserver getSharedInstance() {
        if (self == null) {
            self = new InsertOrderObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
