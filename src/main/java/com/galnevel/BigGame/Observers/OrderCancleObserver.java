/*
 * Lazily created shared Observable; raiseNotification sets changed and notifies all currently
 * registered observers with the given object, on the raising thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class OrderCancleObserver extends Observable {

    private static OrderCancleObserver self;

    public static OrderCancleObserver getSharedInstance() {
        if (self == null) {
            self = new OrderCancleObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
