/*
 * Creates one Observable on first request and reuses it; raiseNotification sets the changed flag,
 * without which notifyObservers sends nothing, then delivers the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ReceipePredictiveSearchObserver extends Observable {

    private static ReceipePredictiveSearchObserver self;

    public static ReceipePredictiveSearchObserver getSharedInstance() {
        if (self == null) {
            self = new ReceipePredictiveSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
