package com.galnevel.BigGame.Observers.RealmObservers;

import java.util.Observable;

/**
 * Lazily creates one shared Observable and broadcasts any object to the observers registered on
 * it.
 */
public class HomeFragmentRefreshObserver extends Observable {

    private static HomeFragmentRefreshObserver self;

    public static HomeFragmentRefreshObserver getSharedInstance() {
        if(self==null) {
            self = new HomeFragmentRefreshObserver();
        }
        return self;
    }


    public void raiseNotification(Object obj) {
        // Without setChanged, notifyObservers delivers nothing.
        setChanged();
        notifyObservers(obj);

    }
}
