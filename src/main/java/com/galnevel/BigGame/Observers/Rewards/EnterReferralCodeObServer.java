/*
 * Keeps one lazily created shared Observable and passes any object to its registered observers.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class EnterReferralCodeObServer extends Observable {

    private static EnterReferralCodeObServer self;

    public static EnterReferralCodeObServer getSharedInstance() {
        if (self == null) {
            self = new EnterReferralCodeObServer();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // setChanged must come first, or notifyObservers skips every observer.
        setChanged();
        notifyObservers(obj);

    }
}
