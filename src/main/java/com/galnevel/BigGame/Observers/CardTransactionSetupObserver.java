/*
 * Holds one app-wide Observable made when first requested; raiseNotification marks it changed so
 * notifyObservers actually reaches every registered observer with the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CardTransactionSetupObserver extends Observable {

    private static CardTransactionSetupObserver self;

    public static CardTransactionSetupObserver getSharedInstance() {
        if (self == null) {
            self = new CardTransactionSetupObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
