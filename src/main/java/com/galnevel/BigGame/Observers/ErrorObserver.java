/*
 * Lazily created shared Observable; IntroScreenActivity shows a payload raised here as a sign-in
 * error, reading its text through toString.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ErrorObserver extends Observable {

    private static ErrorObserver self;

    public static ErrorObserver getSharedInstance() {
        if (self == null) {
            self = new ErrorObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
