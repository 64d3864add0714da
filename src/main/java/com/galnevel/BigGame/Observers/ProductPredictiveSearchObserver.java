/*
 * Lazily created shared Observable; raiseNotification calls setChanged, which notifyObservers
 * requires, then hands the given object to each registered observer on the calling thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ProductPredictiveSearchObserver extends Observable {

    private static ProductPredictiveSearchObserver self;

    public static ProductPredictiveSearchObserver getSharedInstance() {
        if (self == null) {
            self = new ProductPredictiveSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
