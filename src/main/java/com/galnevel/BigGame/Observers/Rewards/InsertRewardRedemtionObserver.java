/*
 * Lazily creates one shared Observable and forwards any object, null included, to all observers
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class InsertRewardRedemtionObserver extends Observable {

    private static InsertRewardRedemtionObserver self;

    public static InsertRewardRedemtionObserver getSharedInstance() {
        if (self == null) {
            self = new InsertRewardRedemtionObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // setChanged marks the instance as changed. Without it, notifyObservers returns without
        // calling anyone.
        setChanged();
        notifyObservers(obj);

    }
}
