/*
 * Keeps one process-wide listener that logs the user in again when the session-expiry observable
 * reports "ReLogin", using the email, password and login type saved in preferences. It listens to
 * the login observable only while its own re-login is in flight, and on a response it saves the
 * new session and user id. A start timestamp blocks another re-login for thirty seconds unless a
 * response clears it first. start must run before expiry events are handled; stop unregisters from
 * both observables and drops the instance.
 */
package com.galnevel.BigGame.Utility;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Models.LoginModel;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;

import java.util.Observable;
import java.util.Observer;

public class LoginService implements Observer {

    private static final long LOGIN_TIMEOUT_MS = 30000;

    private static LoginService instance;

    private final Context context;
    /**
     * -1 means no re-login is in flight; otherwise it holds the uptime at which the last request
     * was sent.
     */
    private long loginStartedAt = -1;

    private LoginService(Context context) {
        this.context = context;
    }

    public static synchronized void start(Context context) {
        // The application context is kept so that the static instance does not hold an Activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the running instance; calling start again with
        // the same one does nothing.
        if (instance != null && instance.context != appContext) {
            stop();
        }
        if (instance == null) {
            instance = new LoginService(appContext);
            SessionExpiryObserver.getSharedInstance().addObserver(instance);
        }
    }

    public static synchronized void stop() {
        if (instance != null) {
            SessionExpiryObserver.getSharedInstance().deleteObserver(instance);
            LoginObserver.getSharedInstance().deleteObserver(instance);
            instance = null;
        }
    }

    /**
     * Utility.isServiceRunning relies on this rather than the system's running-service list.
     */
    public static boolean isRunning() {
        return instance != null;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof SessionExpiryObserver && "ReLogin".equals(data)) {
            reLogin();
        } else if (observable instanceof LoginObserver && data instanceof LoginResponse) {
            onLoggedIn((LoginResponse) data);
        }
    }

    private void reLogin() {
        // For example, a request sent at uptime 100000 blocks expiry events until 130000. From
        // then on a new request goes out even if the first one never answered, because the timeout
        // only gates sending and cancels nothing.
        if (loginStartedAt >= 0 && SystemClock.uptimeMillis() - loginStartedAt < LOGIN_TIMEOUT_MS) {
            return;
        }
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context);
        // With no saved login type there are no stored credentials to send, so nothing happens.
        if (TextUtils.isEmpty(prefs.getLoginType())) {
            return;
        }
        LoginModel loginModel = new LoginModel();
        loginModel.setEmailId(prefs.getEmailId());
        loginModel.setPassword(prefs.getPassword());
        loginModel.setLoginType(prefs.getLoginType());

        loginStartedAt = SystemClock.uptimeMillis();
        // Observable notifies the last added observer first, so the new session is saved before
        // other LoginObserver listeners send requests with it.
        LoginObserver.getSharedInstance().deleteObserver(this);
        LoginObserver.getSharedInstance().addObserver(this);
        APICallSingleton.getInstance(context);
        APICallSingleton.makeCutomerLoginRequest(context, loginModel);
    }

    private void onLoggedIn(LoginResponse loginResponse) {
        // The window is cleared before the session check, so even a response with no session lets
        // the next expiry event retry at once.
        loginStartedAt = -1;
        // Unregistering after each response means later logins elsewhere in the app do not reach
        // this listener until the next re-login.
        LoginObserver.getSharedInstance().deleteObserver(this);
        if (TextUtils.isEmpty(loginResponse.getSessionId())) {
            return;
        }
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context);
        prefs.saveSessionId(loginResponse.getSessionId());
        prefs.saveUserId(loginResponse.getUserId());
    }
}
