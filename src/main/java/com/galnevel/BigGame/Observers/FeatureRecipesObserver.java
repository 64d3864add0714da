/*
 * Holds one shared Observable created when first requested; each raiseNotification reaches all
 * registered observers on the raising thread with its argument.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class FeatureRecipesObserver extends Observable {

    private static FeatureRecipesObserver self;

    public static FeatureRecipesObserver getSharedInstance() {
        if (self == null) {
            self = new FeatureRecipesObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
