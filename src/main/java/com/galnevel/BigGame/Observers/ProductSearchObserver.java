/*
 * Gives the app one lazily created Observable; raiseNotification sets the changed flag first so
 * notifyObservers actually hands the object to registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ProductSearchObserver extends Observable {

    private static ProductSearchObserver self;

    public static ProductSearchObserver getSharedInstance() {
        if (self == null) {
            self = new ProductSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
