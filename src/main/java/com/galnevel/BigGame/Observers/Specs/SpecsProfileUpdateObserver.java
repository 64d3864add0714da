/*
 * Keeps one shared Observable, created on first request, that broadcasts any object to all
 * observers registered on it.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsProfileUpdateObserver extends Observable {

    private static SpecsProfileUpdateObserver self;

    public static SpecsProfileUpdateObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsProfileUpdateObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // notifyObservers returns without calling observers unless setChanged comes first.
        setChanged();
        notifyObservers(obj);

    }
}
