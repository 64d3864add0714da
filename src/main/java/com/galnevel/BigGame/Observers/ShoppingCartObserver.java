/*
 * One Observable instance, made on first use and shared; raiseNotification calls setChanged
 * because notifyObservers ignores unchanged state, then sends the object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ShoppingCartObserver extends Observable {

    private static ShoppingCartObserver self;

    public static ShoppingCartObserver getSharedInstance() {
        if (self == null) {
            self = new ShoppingCartObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
