/*
 * Gives the app a single Observable made on first request; raiseNotification flags a change and
 * delivers the object to each observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class TopPicksObserver extends Observable {

    private static TopPicksObserver self;

    public static TopPicksObserver getSharedInstance() {
        if (self == null) {
            self = new TopPicksObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
