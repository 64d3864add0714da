/*
 * Keeps one shared Observable built on first use; raiseNotification must set changed before
 * notifyObservers, or registered observers receive nothing at all.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class RemoveUserObserver extends Observable {

    private static RemoveUserObserver self;

    public static RemoveUserObserver getSharedInstance() {
        if (self == null) {
            self = new RemoveUserObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
