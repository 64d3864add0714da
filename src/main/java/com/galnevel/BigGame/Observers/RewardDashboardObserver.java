/*
 * Creates one shared Observable on first request; raiseNotification sets the changed flag, needed
 * for delivery, then passes the object to registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class RewardDashboardObserver extends Observable {

    private static RewardDashboardObserver self;

    public static RewardDashboardObserver getSharedInstance() {
        if (self == null) {
            self = new RewardDashboardObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
