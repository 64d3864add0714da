/*
 * A single lazily created Observable; raiseNotification flags a change and then hands the supplied
 * object to all observers registered at that moment.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class RecipeLikeObserver extends Observable {

    private static RecipeLikeObserver self;

    public static RecipeLikeObserver getSharedInstance() {
        if (self == null) {
            self = new RecipeLikeObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
