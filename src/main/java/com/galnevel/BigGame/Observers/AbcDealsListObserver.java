/*
 * One app-wide Observable, created on the first getSharedInstance call; raiseNotification marks it
 * changed first, since notifyObservers otherwise skips every observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AbcDealsListObserver extends Observable {

    private static AbcDealsListObserver self;

    public static AbcDealsListObserver getSharedInstance() {
        if (self == null) {
            self = new AbcDealsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
