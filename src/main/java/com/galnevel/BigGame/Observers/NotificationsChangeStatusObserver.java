/*
 * App-wide Observable created lazily on first access; raiseNotification sets the changed flag,
 * without which notifyObservers would skip all registered observers, then delivers its object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class NotificationsChangeStatusObserver extends Observable {

    private static NotificationsChangeStatusObserver self;

    public static NotificationsChangeStatusObserver getSharedInstance() {
        if (self == null) {
            self = new NotificationsChangeStatusObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
