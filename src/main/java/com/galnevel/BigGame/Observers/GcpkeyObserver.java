/*
 * Single lazily built Observable; raiseNotification passes its argument to each registered
 * observer on the caller's thread after calling setChanged.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class GcpkeyObserver extends Observable {

    private static GcpkeyObserver self;

    public static GcpkeyObserver getSharedInstance() {
        if (self == null) {
            self = new GcpkeyObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
