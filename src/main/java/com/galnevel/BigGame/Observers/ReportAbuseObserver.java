/*
 * Lazily builds a single Observable for the app; raiseNotification marks it changed and then
 * notifies every registered observer with the given object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class ReportAbuseObserver extends Observable {

    private static ReportAbuseObserver self;

    public static ReportAbuseObserver getSharedInstance() {
        if (self == null) {
            self = new ReportAbuseObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
