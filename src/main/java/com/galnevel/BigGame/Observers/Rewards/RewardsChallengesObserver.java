/*
 * Lazily builds one shared Observable and relays any object to all observers currently registered
 * on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class RewardsChallengesObserver extends Observable {

    private static RewardsChallengesObserver self;

    public static RewardsChallengesObserver getSharedInstance() {
        if (self == null) {
            self = new RewardsChallengesObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // notifyObservers does nothing unless setChanged has been called first.
        setChanged();
        notifyObservers(obj);
    }
}
