/*
 * Shares one Observable created on first use; raiseNotification marks it changed so that
 * notifyObservers passes the object to each observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ReceipeObserver extends Observable {

    private static ReceipeObserver self;

    public static ReceipeObserver getSharedInstance() {
        if (self == null) {
            self = new ReceipeObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
