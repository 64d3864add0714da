/*
 * Single shared Observable, created lazily; each raiseNotification call flags a change, then hands
 * the object to observers on the thread that raised it.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AddressObserver extends Observable {

    private static AddressObserver self;

    public static AddressObserver getSharedInstance() {
        if (self == null) {
            self = new AddressObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
