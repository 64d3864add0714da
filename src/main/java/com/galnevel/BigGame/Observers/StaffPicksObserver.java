/*
 * Lazily creates a single shared Observable; raiseNotification marks it changed and then delivers
 * the given object to all currently registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class StaffPicksObserver extends Observable {

    private static StaffPicksObserver self;

    public static StaffPicksObserver getSharedInstance() {
        if (self == null) {
            self = new StaffPicksObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
