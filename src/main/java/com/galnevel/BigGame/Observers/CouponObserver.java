/*
 * Single lazily made Observable; raiseNotification sets changed, then notifyObservers calls each
 * registered observer with the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CouponObserver extends Observable {

    private static CouponObserver self;

    public static CouponObserver getSharedInstance() {
        if (self == null) {
            self = new CouponObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
