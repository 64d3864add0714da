/*
 * Application subclass that publishes itself through a static accessor and initializes Realm at
 * startup; getIntance returns null until onCreate has run.
 */
package com.galnevel.BigGame.Application;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

public class DBottlecapp extends Application {

    private static DBottlecapp instance;

    public static DBottlecapp getIntance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
    }
}
