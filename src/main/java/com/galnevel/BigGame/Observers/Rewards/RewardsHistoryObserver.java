/*
 * Creates one shared Observable on first request and broadcasts any object to the observers
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class RewardsHistoryObserver extends Observable {

    private static RewardsHistoryObserver self;

    public static RewardsHistoryObserver getSharedInstance() {
        if (self == null) {
            self = new RewardsHistoryObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // setChanged must precede notifyObservers, or no observer receives obj.
        setChanged();
        notifyObservers(obj);

    }
}
