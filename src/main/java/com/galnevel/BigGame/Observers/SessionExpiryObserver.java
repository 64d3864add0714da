/*
 * Gives every caller the same lazily built Observable; raiseNotification flags a change so that
 * notifyObservers delivers the supplied object to each observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class SessionExpiryObserver extends Observable {

    private static SessionExpiryObserver self;

    public static SessionExpiryObserver getSharedInstance() {
        if (self == null) {
            self = new SessionExpiryObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
