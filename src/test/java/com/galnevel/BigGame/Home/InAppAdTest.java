/*
 * Checks the in-app ad screen: the home ad shown after sign-in, the tracking of its view and
 * close, that it is not offered again, and where a tap on an ad leads. Impressions are counted by
 * event type from the bodies the test server logged for the tracking path. click fetches an ad for
 * a category through makeAdsGetRequest, catches it from the observer that APICallSingleton
 * notifies, starts InAppAd with it as the "add" extra and taps the image.
 */
package com.galnevel.BigGame.Home;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AdsPromotions.AddInternalinkActivity;
import com.galnevel.BigGame.Observers.CateogoryPopUpObserver;
import com.galnevel.BigGame.Observers.HomeAddObserver;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;

public class InAppAdTest extends AppTestBase {
    private static final String TRACK = "Store/StoreMarketPromotionViewStates";

    private static long impressions(String eventType) {
        // Counts logged bodies whose JSON holds this exact EventType value, so "View", "Close" and
        // "Click" events are counted separately.
        return server.impressions().stream().filter(e -> e.contains("\"EventType\":\"" + eventType + "\"")).count();
    }

    @Test
    public void homeAdIsShownTrackedAndClosedForGood() {
        signIn();
        // The ad-viewed flag is cleared again after signIn so that the next HomeActivity offers
        // the ad.
        Utility.setIsAdViewed(false);
        start(HomeActivity.class);
        InAppAd ad = start(InAppAd.class, nextStarted(InAppAd.class));
        // Exactly one View event is required, so a view reported twice would fail here.
        await(() -> server.requests().contains(TRACK) && impressions("View") == 1);
        assertTrue(server.lastBody(TRACK).contains("\"MarketPromotionId\":501"));

        ad.findViewById(R.id.cross_iv).performClick();
        assertTrue(ad.isFinishing());
        await(() -> impressions("Close") == 1);
        start(HomeActivity.class);
        // After the close, a new HomeActivity queues no InAppAd, so the ad is not offered again.
        assertNull(nextStarted(InAppAd.class));
    }

    /** Shows the server's ad for this category as APICallSingleton hands it on, taps it, returns what it started. */
    private static Intent click(Observable observable, int categoryId, Class<?> target) {
        AtomicReference<InAppAdsList> served = new AtomicReference<>();
        Observer observer = (o, arg) -> served.set((InAppAdsList) arg);
        observable.addObserver(observer);
        APICallSingleton.getInstance(context()).makeAdsGetRequest(context(), 2, categoryId, 0);
        await(() -> served.get() != null);
        observable.deleteObserver(observer);
        InAppAd ad = start(InAppAd.class, new Intent(context(), InAppAd.class).putExtra("from_api", true).putExtra("add", served.get()));
        ad.findViewById(R.id.ad_iv).performClick();
        // With no target class, the newest started intent is returned as it is. That is how the
        // web link's ACTION_VIEW intent is read, because nextStarted matches on the component
        // class name and that intent has no component to match.
        return target == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : nextStarted(target);
    }

    @Test
    public void adClicksOpenTheWebLinkTheInternalLinkOrTheTargetAndAreTracked() {
        chooseStore(1);
        // Category 0 is handed on through HomeAddObserver, and categories 3 and 2 through
        // CateogoryPopUpObserver, so each click listens on the matching observer.
        Intent web = click(HomeAddObserver.getSharedInstance(), 0, null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.example.com/summer-wine-week", web.getDataString());

        Intent internal = click(CateogoryPopUpObserver.getSharedInstance(), 3, AddInternalinkActivity.class);
        AddInternalinkActivity page = start(AddInternalinkActivity.class, internal);
        assertEquals("https://www.example.com/wine-guide", internal.getStringExtra("link"));
        assertEquals("Wine Pairing Guide", ((TextView) page.findViewById(R.id.tv_link_title)).getText().toString());

        Intent deals = click(CateogoryPopUpObserver.getSharedInstance(), 2, SearchResultActivity.class);
        assertEquals(2, deals.getIntExtra("group_id", -1));

        // The three taps must produce three tracking requests, each with one Click event. The last
        // tracked body is expected to carry ActionType "C".
        await(() -> Collections.frequency(server.requests(), TRACK) == 3 && impressions("Click") == 3);
        assertTrue(server.lastBody(TRACK).contains("\"ActionType\":\"C\""));
    }
}
