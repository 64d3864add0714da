/*
 * Exercises HomeActivity for store 1 against the test server. It covers the bottom tabs and drawer
 * rows and what each opens, sign-out from the drawer, the store drop-down's call, map and mail
 * intents, the one-time tutorial, and renewal of an expired session. openHome saves the store and
 * waits until the drawer's adapter is set. Started screens are read back from the shadow
 * application's queue of started intents, either by class through nextStarted or newest first
 * through lastStarted. Session checks skip the app and ask the server directly through status.
 */
package com.galnevel.BigGame.Home;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AbcDeals.AbcDealsTypeFragment;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Orders.FragmentOrders;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.BigGame.Search.SearchTypeSelectActivity;
import com.galnevel.BigGame.StoreInfo.StoreInfoActivity;
import com.galnevel.BigGame.StoreSelection.StoreSelectionActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.LoginService;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HomeActivityTest extends AppTestBase {

    private static HomeActivity openHome() {
        chooseStore(1);
        HomeActivity home = start(HomeActivity.class);
        // The drawer adapter being set is taken as the sign that the home data has arrived and the
        // screen can be inspected.
        await(() -> ((RecyclerView) home.findViewById(R.id.navRecyclerView)).getAdapter() != null);
        return home;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The activity started last (the queue is newest first); forgets the others. */
    private static Intent lastStarted() {
        // Reads the newest intent and then empties the queue, so a later call cannot return an
        // intent left over from an earlier click.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    @Test
    public void tabsShowTheirScreens() {
        HomeActivity home = openHome();
        // The two arrays run in parallel: tapping tabs[i] must leave a fragment of class shown[i]
        // in fragment_container.
        int[] tabs = {R.id.layout_order, R.id.layout_abc_deal};
        Class<?>[] shown = {FragmentOrders.class, AbcDealsTypeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            idle();
            assertTrue(shown[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        }
        // a guest's Favourites tab asks for sign-in
        home.findViewById(R.id.layout_favourites).performClick();
        idle();
        assertNotNull(nextStarted(IntroScreenActivity.class));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AbcDealsTypeFragment);
        assertEquals("ABC Deals", text(home, R.id.tv_toolbar_title));
        home.findViewById(R.id.layout_recipes).performClick();
        idle();
        // The recipes tab leaves no fragment in the container and shows a text view instead.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_recipes_text).getVisibility());
        home.findViewById(R.id.layout_home).performClick();
        assertEquals("BigGame Downtown", text(home, R.id.tv_toolbar_title));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_home_categories).getVisibility());
        home.findViewById(R.id.layout_search).performClick();
        // The search tab passes category 0 to SearchTypeSelectActivity, and the default of -1
        // makes a missing extra fail the check.
        assertEquals(0, nextStarted(SearchTypeSelectActivity.class).getIntExtra("SelectedCategory", -1));
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        HomeActivity home = openHome();
        RecyclerView menu = home.findViewById(R.id.navRecyclerView);
        // Rows are read in adapter order from the laid-out list. A guest's drawer has these six
        // rows and no Logout row, unlike the signed-in drawer in the sign-out test.
        assertEquals(Arrays.asList("Home", "Profile", "Notifications", "Rewards", "Store Info", "Switch Store"), rows(menu));
        row(menu, "Store Info").performClick();
        assertNotNull(nextStarted(StoreInfoActivity.class));
        row(menu, "Switch Store").performClick();
        assertNotNull(nextStarted(StoreSelectionActivity.class));

        // a row of image type (its title an image URL) with no icon shows its title image
        RealmUitlity.getSavedStoreHomeResponse().getAppMenu().getListAppMenu().set(3, new Gson().fromJson("{\"MenuItemType\":\"img\","
                + "\"MenuItemTitle\":\"" + server.baseUrl() + "img/rewards.png\",\"MenuItemTarget\":\"reward\",\"MenuItemIcon\":\"\"}", ListAppMenu.class));
        // The entry at index 3 of the saved home response is replaced, which is the Rewards row in
        // the list above, and the adapter is notified so that row is bound again from the new
        // entry. The await lets the layout settle before the row's views are read.
        menu.getAdapter().notifyDataSetChanged();
        await(() -> menu.findViewHolderForAdapterPosition(3) != null && !menu.isLayoutRequested());
        View rewardsRow = menu.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, rewardsRow.findViewById(R.id.img_menu_image).getVisibility());
        // The icon is expected to be INVISIBLE rather than GONE, so it still takes up its space in
        // the row while the title image is shown.
        assertEquals(View.INVISIBLE, rewardsRow.findViewById(R.id.img_menu_icon).getVisibility());
    }

    @Test
    public void logoutRowSignsOutAndShowsTheGuestHome() throws Exception {
        signIn();
        HomeActivity home = openHome();
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context());
        // The session id is kept before sign-out so the server can be asked afterwards whether it
        // still accepts it.
        String session = prefs.getSessionId();
        RecyclerView menu = home.findViewById(R.id.navRecyclerView);
        assertEquals("Test User", text(home, R.id.tv_nav_user_name));

        row(menu, "Logout").performClick();
        // Waits until the drawer has been rebuilt without the Logout row, which happens once the
        // sign-out reply has been handled.
        await(() -> !rows(menu).contains("Logout"));
        assertEquals("Sign in", text(home, R.id.tv_nav_user_name));
        assertEquals("You are signed out", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getUserLoggedIn());
        // A 401 from a direct POST shows that the server ended the session, not only that the
        // app's preferences changed.
        assertEquals(401, status("Customer/ProfileGetDetail", session));
    }

    @Test
    public void storeDropDownCallsMapsAndMailsTheStore() {
        HomeActivity home = openHome();
        home.findViewById(R.id.layout_store_drop_icon).performClick();
        // The drop-down is started from the intent HomeActivity queued, because Robolectric
        // records started activities but does not launch them.
        StoreDropDown store = start(StoreDropDown.class, nextStarted(StoreDropDown.class));
        assertEquals("BigGame Downtown", text(store, R.id.txt_store_name));
        assertEquals("100 Main Street, Suite 2, Springfield, IL, USA, 62701", text(store, R.id.txt_address_name));

        // CALL_PHONE is granted on the shadow activity before the tap, so that the tap is expected
        // to start an ACTION_CALL intent.
        shadowOf(store).grantPermissions(Manifest.permission.CALL_PHONE);
        store.findViewById(R.id.img_call_icon).performClick();
        Intent call = lastStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:(217) 555-0101", call.getDataString());
        store.findViewById(R.id.img_loc_icon).performClick();
        Intent map = lastStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI carries the store's coordinates with six decimals twice: once as the
        // position and once as the query labelled with the store name.
        assertEquals("geo:39.799000,-89.644000?q=39.799000,-89.644000(BigGame Downtown)", map.getDataString());
        store.findViewById(R.id.img_email_icon).performClick();
        // The started intent wraps the mailto intent in EXTRA_INTENT, as a chooser does, so the
        // address is read from the inner intent.
        Intent mail = lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:downtown@biggame.example", mail.getDataString());
    }

    @Test
    public void introTutorialIsShownOnce() {
        openHome();
        // The tutorial intent is taken from the first home's queue and started here. After OK it
        // finishes, and a second home queues no tutorial, so the fact that it was shown outlives
        // the activity.
        IntroTutorialView tutorial = start(IntroTutorialView.class, nextStarted(IntroTutorialView.class));
        tutorial.findViewById(R.id.btn_okay).performClick();
        assertTrue(tutorial.isFinishing());
        openHome();
        assertNull(nextStarted(IntroTutorialView.class));
    }

    @Test
    public void anExpiredSessionRaisedOffTheApiPathIsRenewedThroughHome() throws Exception {
        signIn();
        HomeActivity home = openHome();
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context());
        String expired = prefs.getSessionId();
        // expireSessions makes the server reject the current session, so the next request meets an
        // expired session.
        server.expireSessions();
        // This request raises "ReLogin" itself without starting LoginService: HomeActivity starts it and reloads the home.
        APICallSingleton.getInstance(context()).makeAdsGetRequest(context(), 2, 3, 0);
        // Success needs three things together: a new session id, the storeGetHome flag back at
        // false, and a StoreGetHome request logged after the latest login request. Together they
        // mean the home was reloaded under the renewed session.
        await(() -> !prefs.getSessionId().equals(expired) && !AppConstants.storeGetHome
                && server.requests().lastIndexOf("Store/StoreGetHome") > server.requests().lastIndexOf("login/CustomerLogInORSignup"));
        assertTrue(LoginService.isRunning());
        assertEquals(200, status("Customer/ProfileGetDetail", prefs.getSessionId()));

        // the Order tab's list meets an expired session: after the re-login and reload the tab is shown again
        LoginService.stop();
        String expiredAgain = prefs.getSessionId();
        server.expireSessions();
        home.findViewById(R.id.layout_order).performClick();
        // The orders list is looked up inside the condition because the tab is shown again after
        // the reload with a new view. Success needs a new session and at least one order row.
        await(() -> {
            RecyclerView orders = home.findViewById(R.id.orders_recyler_view);
            return !prefs.getSessionId().equals(expiredAgain) && orders != null && orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0;
        });
    }
}
