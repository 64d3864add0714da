/*
 * Lazily builds a single shared Observable that forwards any object to the observers added to it.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsSignUpObserver extends Observable {

    private static SpecsSignUpObserver self;

    public static SpecsSignUpObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsSignUpObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // This flag must be set, or notifyObservers delivers nothing.
        setChanged();
        notifyObservers(obj);

    }
}
