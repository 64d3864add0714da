/*
 * Lazily creates one shared Observable; raiseNotification marks it changed, without which
 * notifyObservers delivers nothing, then passes the object to each registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ProductReviewsListObserver extends Observable {

    private static ProductReviewsListObserver self;

    public static ProductReviewsListObserver getSharedInstance() {
        if (self == null) {
            self = new ProductReviewsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
