/*
 * One app-wide Observable, created lazily; raiseNotification passes its argument synchronously to
 * all observers added with addObserver after flagging a change.
 */
package com.galnevel.BigGame.Observers;

import java.util.Observable;

public class DeletePaymentCardObserver extends Observable {

    private static DeletePaymentCardObserver self;

    public static DeletePaymentCardObserver getSharedInstance() {
        if (self == null) {
            self = new DeletePaymentCardObserver();
        }
        return self;
    }

    public void raiseNotification(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
