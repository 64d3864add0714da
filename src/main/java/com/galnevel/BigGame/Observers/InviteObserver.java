/*
 * Lazily made app-wide Observable; raiseNotification sets changed and forwards the given object to
 * each observer currently registered.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class InviteObserver extends Observable {

    private static InviteObserver self;

    public static InviteObserver getSharedInstance() {
        if (self == null) {
            self = new InviteObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
