/*
 * Creates one shared Observable on first access and broadcasts any object to its observers.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsErrorObserver extends Observable {

    private static SpecsErrorObserver self;

    public static SpecsErrorObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsErrorObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // notifyObservers delivers only after setChanged has been called.
        setChanged();
        notifyObservers(obj);

    }
}
