/*
 * Launches the splash screen in three states: no store chosen, a signed-in user with items in the
 * cart, and a push-notification intent. launch waits for splash to finish itself. nextStarted then
 * returns the screen it handed off to, and the test starts that screen by hand to continue the
 * flow.
 */
package com.galnevel.BigGame.SplashScreen;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Notifications.NotificationsActivity;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.StoreSelection.StoreSelectionActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivityTest extends AppTestBase {

    /**
     * Splash is expected to finish once it has routed, so waiting on isFinishing means its
     * outgoing intent has been recorded.
     */
    private static SplashActivity launch(Intent intent) {
        SplashActivity splash = start(SplashActivity.class, intent);
        await(splash::isFinishing);
        return splash;
    }

    @Test
    public void withoutAStoreTheChosenStoresHomeOpens() {
        launch(new Intent(context(), SplashActivity.class));
        // With no store saved, splash must route to store selection, which lists three stores.
        StoreSelectionActivity stores = start(StoreSelectionActivity.class, nextStarted(StoreSelectionActivity.class));
        RecyclerView list = stores.findViewById(R.id.rv_stores);
        await(() -> list.getAdapter() != null);
        assertEquals(3, rows(list).size());

        // Picking a store must save its id, 2 here, close the list and open home titled with that
        // store and showing its three categories.
        row(list, "BigGame Westside").performClick();
        await(stores::isFinishing);
        assertEquals(2, (int) SharedPrefencesSingleton.getInstance(context()).getStoreId());
        HomeActivity home = start(HomeActivity.class, nextStarted(HomeActivity.class));
        assertEquals("BigGame Westside", ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Wine", "Beer", "Liquor"), rows(home.findViewById(R.id.rv_home_categories)));
    }

    @Test
    public void withAStoreHomeOpensWithTheCartBadgeAndAPushMessageOpensItsTarget() {
        signIn();
        // The item goes in through the app's own cart call, the same way CartTestBase.addToCart
        // adds it. CartAddObserver is awaited so the add has completed before splash launches.
        AtomicBoolean added = new AtomicBoolean();
        Observer observer = (o, arg) -> added.set(true);
        CartAddObserver.getSharedInstance().addObserver(observer);
        CartDetailRequest item = new CartDetailRequest();
        item.setPID(301);
        item.setQuantity(2);
        APICallSingleton.getInstance(context()).makeAddProductToCart(context(), item, "");
        await(added::get);

        launch(new Intent(context(), SplashActivity.class));
        HomeActivity home = start(HomeActivity.class, nextStarted(HomeActivity.class));
        TextView badge = home.findViewById(R.id.tv_cart_count);
        // Two units of one product show "2" on the home badge, and tapping the badge opens the
        // cart.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        badge.performClick();
        assertNotNull(nextStarted(ShoppingCartActivity.class));

        // Notification extras with promotionType "notification" must route to the notifications
        // screen with from_splash set to true.
        launch(new Intent(context(), SplashActivity.class).putExtra("Notification", true)
                .putExtra("promotionType", "notification").putExtra("targetContent", "").putExtra("ListId", "0"));
        assertTrue(nextStarted(NotificationsActivity.class).getBooleanExtra("from_splash", false));
    }
}
