/*
 * Process-wide Observable created on the first getSharedInstance call; raiseNotification delivers
 * its argument synchronously to all registered observers after setChanged.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AddressListObserver extends Observable {

    private static AddressListObserver self;

    public static AddressListObserver getSharedInstance() {
        if (self == null) {
            self = new AddressListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
