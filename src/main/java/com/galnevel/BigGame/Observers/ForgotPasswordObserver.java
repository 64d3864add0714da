/*
 * Process-wide Observable made lazily; raiseNotification sets the changed flag, which
 * notifyObservers needs, and hands the object to registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ForgotPasswordObserver extends Observable {

    private static ForgotPasswordObserver self;

    public static ForgotPasswordObserver getSharedInstance() {
        if (self == null) {
            self = new ForgotPasswordObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
