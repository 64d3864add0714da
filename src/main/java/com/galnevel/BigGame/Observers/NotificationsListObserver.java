/*
 * Single Observable built when first requested; raiseNotification hands its argument synchronously
 * to each observer added via addObserver, after flagging a change.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class NotificationsListObserver extends Observable {

    private static NotificationsListObserver self;

    public static NotificationsListObserver getSharedInstance() {
        if (self == null) {
            self = new NotificationsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
