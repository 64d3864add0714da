/*
 * App-wide Observable built on the first getSharedInstance call; raiseNotification calls
 * setChanged, then delivers its argument to all registered observers synchronously.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class FavoriteProductUpdateObserver extends Observable {

    private static FavoriteProductUpdateObserver self;

    public static FavoriteProductUpdateObserver getSharedInstance() {
        if (self == null) {
            self = new FavoriteProductUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
