/*
 * Shared Observable created lazily; IntroScreenActivity treats each object raised here as a
 * LoginResponse while one of its logins is pending.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class LoginObserver extends Observable {

    private static LoginObserver self;

    public static LoginObserver getSharedInstance() {
        if (self == null) {
            self = new LoginObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
