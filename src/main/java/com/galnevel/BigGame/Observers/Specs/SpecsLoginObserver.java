/*
 * Lazily creates one shared Observable and relays any object to the observers registered on it.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsLoginObserver extends Observable {

    private static SpecsLoginObserver self;

    public static SpecsLoginObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsLoginObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // Skipping setChanged would make notifyObservers a no-op.
        setChanged();
        notifyObservers(obj);

    }
}
