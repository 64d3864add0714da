/*
 * Lazily creates one shared Observable and passes any object, including null, to every observer
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class RewardsLeaderBoardObserver extends Observable {

    private static RewardsLeaderBoardObserver self;

    public static RewardsLeaderBoardObserver getSharedInstance() {
        if (self == null) {
            self = new RewardsLeaderBoardObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // If this call is skipped, notifyObservers sees no change and notifies nobody.
        setChanged();
        notifyObservers(obj);

    }
}
