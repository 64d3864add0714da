/*
 * One app-wide Observable made on first use; raiseNotification marks a change so notifyObservers
 * reaches every registered observer with its argument.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class OrderReorderObserver extends Observable {

    private static OrderReorderObserver self;

    public static OrderReorderObserver getSharedInstance() {
        if (self == null) {
            self = new OrderReorderObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
