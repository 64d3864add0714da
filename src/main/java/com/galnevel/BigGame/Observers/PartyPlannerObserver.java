/*
 * Shared Observable made lazily; raiseNotification needs setChanged first, because notifyObservers
 * otherwise returns without calling any registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class PartyPlannerObserver extends Observable {

    private static PartyPlannerObserver self;

    public static PartyPlannerObserver getSharedInstance() {
        if (self == null) {
            self = new PartyPlannerObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
