package com.galnevel.BigGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.GetApi;
import com.galnevel.BigGame.Utility.LoginService;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;
import io.realm.Realm;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        AppConstants.SERVICE = true;
        AppConstants.storeGetHome = false;
        Utility.setIsAdViewed(false);
        LoginService.stop();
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

    /** Runs the main looper, its clock going on, until the condition holds (replies are delivered there), at most 10 s. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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


    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Closes the screens a test started, so that they let go of the shared observers. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        started.clear();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(context(), cls).putExtra("from_splash", false));
    }

    /** Scrolls once more with the last row still in view, as a finger does before the next page arrives. */
    @SuppressWarnings("unchecked")
    protected static void scrollAgain(RecyclerView list) throws Exception {
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(list))) {
            l.onScrolled(list, 0, 1);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of this class, skipping others. */
    protected static Intent nextStarted(Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        return null;
    }

    /** Texts of the rows of a list, in order, each row's texts joined by "|". */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The row of a list that shows this text. */
    protected static View row(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (("|" + rows.get(i) + "|").contains("|" + text + "|")) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = texts(g.getChildAt(i));
                if (t.isEmpty()) continue;
                if (b.length() > 0) b.append('|');
                b.append(t);
            }
        }
        return b.toString();
    }

    /** HTTP status of a POST to the stub server under this session (a read-back of the server's state). */
    protected static int status(String path, String sessionId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"SessionId\":\"" + sessionId + "\",\"StoreId\":1}").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }
}
