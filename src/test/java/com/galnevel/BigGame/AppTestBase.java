package com.galnevel.BigGame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import android.widget.EditText;

import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Utility.GetApi;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Observable;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import com.galnevel.abcpackage.R;

import stubserver.StubServer;

/** Runs the stub server on 127.0.0.1 and points the app at it; each test starts from its seed and an empty Realm. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** One server per test JVM; each test starts from its seed again. */
    protected static StubServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        } else {
            server.reset();
        }
        GetApi.BASE_URL = server.baseUrl();
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        forgetObservers();
    }

    /** Screens of earlier tests are never destroyed: drop what they registered with the shared observers. */
    private static void forgetObservers() {
        try {
            for (String dir : new String[]{"", "Rewards/", "Specs/", "RealmObservers/"}) {
                String pkg = "com/galnevel/BigGame/Observers/" + dir;
                File[] files = new File(AppTestBase.class.getClassLoader().getResource(pkg).toURI()).listFiles();
                for (File f : files) {
                    if (!f.getName().endsWith(".class") || f.getName().contains("$")) continue;
                    Class<?> c = Class.forName((pkg + f.getName().replace(".class", "")).replace('/', '.'));
                    ((Observable) c.getMethod("getSharedInstance").invoke(null)).deleteObservers();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (replies are delivered there), at most 10 s. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Saves the store the app works in, as choosing one on the store screen does. */
    protected static void chooseStore(int storeId) {
        SharedPrefencesSingleton.getInstance(context()).saveStoreId(storeId);
    }

    /** Signs the stub server's test user in through the sign-in screen, in store 1. */
    protected void signIn() {
        chooseStore(1);
        IntroScreenActivity intro = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.edt_email)).setText("test@example.com");
        ((EditText) intro.findViewById(R.id.edt_password)).setText("secret1");
        intro.findViewById(R.id.btn_sign_in).performClick();
        await(intro::isFinishing);
    }
}
