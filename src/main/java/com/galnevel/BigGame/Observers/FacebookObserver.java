/*
 * Shared Observable created on first use; IntroScreenActivity casts each object raised here to
 * LoginModel and sends it as a login.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class FacebookObserver extends Observable {

    private static FacebookObserver self;

    public static FacebookObserver getSharedInstance() {
        if (self == null) {
            self = new FacebookObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
