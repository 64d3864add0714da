/*
 * Holds a single lazily built shared Observable that broadcasts any object to the observers added
 * to it.
 */
package com.galnevel.BigGame.Observers.Rewards;

import java.util.Observable;

public class GetReferralCodeObserver extends Observable {

    private static GetReferralCodeObserver self;

    public static GetReferralCodeObserver getSharedInstance() {
        if (self == null) {
            self = new GetReferralCodeObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // notifyObservers only delivers after setChanged, so these two calls must stay in this
        // order.
        setChanged();
        notifyObservers(obj);

    }
}
