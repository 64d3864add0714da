/*
 * One shared Observable, created on first request; raiseNotification flags a change, then delivers
 * the given object to every observer currently registered.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class RatingGivenObserver extends Observable {

    private static RatingGivenObserver self;

    public static RatingGivenObserver getSharedInstance() {
        if (self == null) {
            self = new RatingGivenObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
