/*
 * Process-wide Observable created when first requested; raiseNotification marks a change and
 * delivers the given object to every registered observer on the calling thread.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CurbsideReadyOrdersObserver extends Observable {

    private static CurbsideReadyOrdersObserver self;

    public static CurbsideReadyOrdersObserver getSharedInstance() {
        if (self == null) {
            self = new CurbsideReadyOrdersObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
