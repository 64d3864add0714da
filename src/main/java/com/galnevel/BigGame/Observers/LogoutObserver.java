/*
 * One process-wide Observable created on first call; raiseNotification flags a change and
 * synchronously notifies every registered observer with its object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class LogoutObserver extends Observable {

    private static LogoutObserver self;

    public static LogoutObserver getSharedInstance() {
        if (self == null) {
            self = new LogoutObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
