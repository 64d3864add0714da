/*
 * One shared, lazily built Observable; raiseNotification sets the changed flag so that
 * notifyObservers passes the given object to every registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class StoresListObserver extends Observable {

    private static StoresListObserver self;

    public static StoresListObserver getSharedInstance() {
        if (self == null) {
            self = new StoresListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
