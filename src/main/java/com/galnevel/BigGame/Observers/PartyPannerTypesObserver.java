/*
 * Process-wide Observable built on the first getSharedInstance call; raiseNotification flags a
 * change and passes the given object to every registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class PartyPannerTypesObserver extends Observable {

    private static PartyPannerTypesObserver self;

    public static PartyPannerTypesObserver getSharedInstance() {
        if (self == null) {
            self = new PartyPannerTypesObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
