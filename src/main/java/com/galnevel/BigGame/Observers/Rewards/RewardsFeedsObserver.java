/*
 * Keeps a single shared Observable, created on first access, that relays objects to the observers
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class RewardsFeedsObserver extends Observable {

    private static RewardsFeedsObserver self;

    public static RewardsFeedsObserver getSharedInstance() {
        if (self == null) {
            self = new RewardsFeedsObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // Marking the instance as changed is what lets the next call reach its observers.
        setChanged();
        notifyObservers(obj);
    }
}
