/*
 * Lazily creates a single shared Observable that forwards any object to the observers registered
 * on it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class UserRewardsObserver extends Observable {

    private static UserRewardsObserver self;

    public static UserRewardsObserver getSharedInstance() {
        if (self == null) {
            self = new UserRewardsObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // Without this flag set, the next call skips every observer.
        setChanged();
        notifyObservers(obj);
    }
}
