/*
 * Holds a single lazily built Observable; raiseNotification calls setChanged before
 * notifyObservers, since an unchanged Observable skips delivery, and passes the object along.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ProfileGetDetailObserver extends Observable {

    private static ProfileGetDetailObserver self;

    public static ProfileGetDetailObserver getSharedInstance() {
        if (self == null) {
            self = new ProfileGetDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
