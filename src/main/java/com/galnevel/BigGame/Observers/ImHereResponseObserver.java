/*
 * One app-wide Observable made on first use; raiseNotification delivers its object to all
 * observers added through addObserver, after setChanged.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ImHereResponseObserver extends Observable {

    private static ImHereResponseObserver self;

    public static ImHereResponseObserver getSharedInstance() {
        if (self == null) {
            self = new ImHereResponseObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
