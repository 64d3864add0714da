/*
 * One lazily created Observable for the app; raiseNotification delivers its argument to all
 * observers added with addObserver, on the raising thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class PaymentInsertObserver extends Observable {

    private static PaymentInsertObserver self;

    public static PaymentInsertObserver getSharedInstance() {
        if (self == null) {
            self = new PaymentInsertObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
