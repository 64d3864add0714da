/*
 * Lazily created singleton Observable whose raiseNotification sets changed and passes the
 * argument, possibly null, to each registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AppReviewObserver extends Observable {

    private static AppReviewObserver self;

    public static AppReviewObserver getSharedInstance() {
        if (self == null) {
            self = new AppReviewObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
