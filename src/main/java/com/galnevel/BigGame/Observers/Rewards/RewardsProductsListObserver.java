/*
 * Holds one shared Observable, built on first access, that broadcasts any object to the observers
 * registered with it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class RewardsProductsListObserver extends Observable {

    private static RewardsProductsListObserver self;

    public static RewardsProductsListObserver getSharedInstance() {
        if (self == null) {
            self = new RewardsProductsListObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // notifyObservers only runs the observers after setChanged, so this order matters.
        setChanged();
        notifyObservers(obj);

    }
}
