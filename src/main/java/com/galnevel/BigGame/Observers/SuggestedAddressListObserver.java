/*
 * Lazily builds one Observable shared across callers; raiseNotification calls setChanged before
 * notifyObservers, since unchanged state delivers nothing, then hands over the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class SuggestedAddressListObserver extends Observable {

    private static SuggestedAddressListObserver self;

    public static SuggestedAddressListObserver getSharedInstance() {
        if (self == null) {
            self = new SuggestedAddressListObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
