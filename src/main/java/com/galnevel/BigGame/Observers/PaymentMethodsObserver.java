/*
 * App-wide Observable created when first requested; raiseNotification sets changed, then notifies
 * each registered observer with the supplied object, possibly null.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class PaymentMethodsObserver extends Observable {

    private static PaymentMethodsObserver self;

    public static PaymentMethodsObserver getSharedInstance() {
        if (self == null) {
            self = new PaymentMethodsObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
