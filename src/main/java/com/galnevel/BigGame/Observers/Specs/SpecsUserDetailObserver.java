/*
 * Creates one shared Observable on first access and passes any object to the observers registered
 * on it.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsUserDetailObserver extends Observable {

    private static SpecsUserDetailObserver self;

    public static SpecsUserDetailObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsUserDetailObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // Only after setChanged does notifyObservers actually call the observers.
        setChanged();
        notifyObservers(obj);

    }
}
