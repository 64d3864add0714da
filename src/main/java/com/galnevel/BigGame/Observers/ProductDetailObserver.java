/*
 * Singleton Observable built on first access; raiseNotification marks a change and synchronously
 * passes its object to every observer currently registered.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ProductDetailObserver extends Observable {

    private static ProductDetailObserver self;

    public static ProductDetailObserver getSharedInstance() {
        if (self == null) {
            self = new ProductDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
