/*
 * Keeps one Observable created on the first getSharedInstance call; raiseNotification hands any
 * object to registered observers after marking the instance changed.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class CateogoryPopUpObserver extends Observable {

    private static CateogoryPopUpObserver self;

    public static CateogoryPopUpObserver getSharedInstance() {
        if (self == null) {
            self = new CateogoryPopUpObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
