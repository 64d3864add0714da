/*
 * Singleton Observable made on first use; raiseNotification sets changed and forwards the object,
 * possibly null, to each registered observer.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class DownloadImageObserver extends Observable {

    private static DownloadImageObserver self;

    public static DownloadImageObserver getSharedInstance() {
        if (self == null) {
            self = new DownloadImageObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
