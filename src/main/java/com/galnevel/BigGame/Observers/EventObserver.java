/*
 * One Observable for the whole app, created lazily; raiseNotification flags a change and notifies
 * every registered observer with its object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class EventObserver extends Observable {

    private static EventObserver self;

    public static EventObserver getSharedInstance() {
        if (self == null) {
            self = new EventObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
