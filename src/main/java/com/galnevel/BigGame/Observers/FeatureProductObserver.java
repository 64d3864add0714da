/*
 * Lazily created singleton Observable; raiseNotification marks it changed so notifyObservers
 * passes the object on to every observer currently registered.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class FeatureProductObserver extends Observable {

    private static FeatureProductObserver self;

    public static FeatureProductObserver getSharedInstance() {
        if (self == null) {
            self = new FeatureProductObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
