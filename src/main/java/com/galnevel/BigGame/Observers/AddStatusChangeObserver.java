/*
 * Shared Observable instance made on first use; raiseNotification must set changed before
 * notifying, or registered observers would not receive the passed object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AddStatusChangeObserver extends Observable {

    private static AddStatusChangeObserver self;

    public static AddStatusChangeObserver getSharedInstance() {
        if (self == null) {
            self = new AddStatusChangeObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
