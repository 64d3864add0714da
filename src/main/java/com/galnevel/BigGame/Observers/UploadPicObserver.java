/*
 * One lazily created shared Observable; raiseNotification marks it changed, which notifyObservers
 * needs, then passes the given object to registered observers.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class UploadPicObserver extends Observable {

    private static UploadPicObserver self;

    public static UploadPicObserver getSharedInstance() {
        if (self == null) {
            self = new UploadPicObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
