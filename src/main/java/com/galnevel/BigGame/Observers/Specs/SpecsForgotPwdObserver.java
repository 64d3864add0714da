/*
 * Provides one lazily created shared Observable that broadcasts any object to the observers
 * registered on it.
 */
package com.galnevel.BigGame.Observers.Specs;

import java.util.Observable;

public class SpecsForgotPwdObserver extends Observable {

    private static SpecsForgotPwdObserver self;

    public static SpecsForgotPwdObserver getSharedInstance() {
        if(self==null) {
            self = new SpecsForgotPwdObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // setChanged must run first, or notifyObservers calls no observer.
        setChanged();
        notifyObservers(obj);
    }
}
