/*
 * Singleton Observable built when first requested; raiseNotification requires setChanged before
 * notifyObservers, otherwise no registered observer would get the passed object.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class InviteFriendsObserver extends Observable {

    private static InviteFriendsObserver self;

    public static InviteFriendsObserver getSharedInstance() {
        if (self == null) {
            self = new InviteFriendsObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
