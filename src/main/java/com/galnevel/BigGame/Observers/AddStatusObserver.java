/*
 * One lazily built Observable for the whole process; raiseNotification passes its object to every
 * observer currently registered through addObserver.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class AddStatusObserver extends Observable {

    private static AddStatusObserver self;

    public static AddStatusObserver getSharedInstance() {
        if (self == null) {
            self = new AddStatusObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
