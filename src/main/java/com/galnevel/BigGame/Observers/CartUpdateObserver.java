/*
 * Lazily created shared Observable; raiseNotification flags a change and synchronously passes its
 * object to all observers currently registered.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CartUpdateObserver extends Observable {

    private static CartUpdateObserver self;

    public static CartUpdateObserver getSharedInstance() {
        if (self == null) {
            self = new CartUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
