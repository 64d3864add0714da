/*
 * Walks the app from its launcher against the stub server: splash, store selection, home with its
 * ad and intro tutorial, two home tabs, and the store drop-down. open follows the flow by taking
 * the next started intent of the expected class from the application's queue and building that
 * activity from it. show waits briefly, draws the screen's decor view into a PNG numbered in visit
 * order, and prints the screen's visible texts. Old images are deleted first, so the folder only
 * holds this run's screens.
 */
package com.galnevel.BigGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Home.InAppAd;
import com.galnevel.BigGame.Home.IntroTutorialView;
import com.galnevel.BigGame.Home.StoreDropDown;
import com.galnevel.BigGame.SplashScreen.SplashActivity;
import com.galnevel.BigGame.StoreSelection.StoreSelectionActivity;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README start command (not part of the test suite: run it with -Dtest=StartWalkthrough): the app from its
 * launcher against the stub server, printing each screen's visible texts and drawing it to target/screens/n-name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartWalkthrough extends AppTestBase {
    /**
     * The output folder can be changed with the screens.dir system property.
     */
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Number prefix for image files. It is incremented before use, so the first file is 1.
     */
    private int n;

    @Test
    public void walk() throws Exception {
        // listFiles returns null when the folder does not exist yet, which the loop condition
        // allows for.
        File[] old = dir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        System.out.println("Stub server: " + server.baseUrl());
        // Built with no intent, as a launcher start would be.
        show("splash", Robolectric.buildActivity(SplashActivity.class).setup().get());
        StoreSelectionActivity stores = open(StoreSelectionActivity.class);
        RecyclerView list = stores.findViewById(R.id.rv_stores);
        // Waits for at least one store row, then prints and taps the first.
        await(() -> list.getChildCount() > 0);
        show("store-list", stores);
        System.out.println("-> tap " + texts(list.getChildAt(0)).get(0));
        list.getChildAt(0).performClick();
        await(stores::isFinishing);

        HomeActivity home = open(HomeActivity.class);
        // Home is expected to start the ad at once, and closing the ad to lead to the intro
        // tutorial; they are taken from the queue in that order.
        InAppAd ad = open(InAppAd.class);
        show("home-ad", ad);
        ad.findViewById(R.id.cross_iv).performClick();
        IntroTutorialView tutorial = open(IntroTutorialView.class);
        show("intro-tutorial", tutorial);
        tutorial.findViewById(R.id.btn_okay).performClick();
        show("home", home);
        home.findViewById(R.id.layout_abc_deal).performClick();
        // The deals list may not exist before its tab is tapped, so the wait checks both the view
        // and its children.
        await(() -> home.findViewById(R.id.rv_deals) != null && ((RecyclerView) home.findViewById(R.id.rv_deals)).getChildCount() > 0);
        show("abc-deals-tab", home);
        home.findViewById(R.id.layout_recipes).performClick();
        show("recipes-tab", home);
        // Returns to the home tab before opening the store drop-down.
        home.findViewById(R.id.layout_home).performClick();
        home.findViewById(R.id.layout_store_drop_icon).performClick();
        show("store-drop-down", open(StoreDropDown.class));
    }

    /** Builds the latest started screen of this class, as Android would start it. */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent next;
        // Pops started intents until one names cls. Intents for other classes are consumed and
        // lost along the way.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !cls.getName().equals(next.getComponent().getClassName()));
        // The queue ran out without a match.
        if (next == null) throw new AssertionError(cls.getSimpleName() + " was not started");
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private void show(String name, Activity screen) throws Exception {
        // Waits 700 ms of wall time through await, so pending replies and layout can settle before
        // drawing.
        long end = System.currentTimeMillis() + 700;
        await(() -> System.currentTimeMillis() > end);
        View root = screen.getWindow().getDecorView();
        File png = new File(dir, ++n + "-" + name + ".png");
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size. PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + n + " " + name + " (" + screen.getClass().getSimpleName() + ") -> " + png);
        for (String text : texts(root)) System.out.println("   " + text);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views, and everything under them, are skipped.
        if (!view.isShown()) return texts;
        // A TextView with text adds one line with its newlines flattened to spaces. Otherwise a
        // ViewGroup's children are gathered depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
