/*
 * Exercises the order history on the Orders tab of HomeActivity: paging, the signed-out prompt,
 * and reordering into the cart. Set-up and read-back go straight to the server through post. The
 * assertions work on the rows the list actually lays out.
 */
package com.galnevel.BigGame.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.abcpackage.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class FragmentOrdersTest extends OrdersTestBase {

    @Test
    public void historyIsListedAndPaged() throws Exception {
        signIn();
        // Eight rounds of adding product 303 and checking out create enough orders that the first
        // page fills ten rows, including 5009, and more are left over.
        for (int i = 0; i < 8; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("pID", 303);
            post("Cart/CartAddItem", item);
            post("BCGateway/BCGateWay_CheckOutCart", new JsonObject());
        }
        HomeActivity home = openOrdersTab();
        RecyclerView list = ordersList(home);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && orderRow(list, "5009") != null);

        list.scrollToPosition(9);
        idle();
        // Scrolling again at the end of the list loads the next page. The count grows from ten to
        // eleven, order 4990 becomes reachable, and the last request body carries PageNumber 2.
        scrollAgain(list);
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        await(() -> orderRow(list, "4990") != null);
        assertTrue(server.lastBody("Order/OrderGetList").contains("\"PageNumber\":2"));
    }

    @Test
    public void signedOutIsSentToSignIn() {
        HomeActivity home = openOrdersTab();
        View askSignin = home.findViewById(R.id.ask_signin_layout);
        assertEquals(View.VISIBLE, askSignin.getVisibility());

        askSignin.performClick();
        assertNotNull(nextStarted(IntroScreenActivity.class));
        // Tapping the prompt starts sign-in and closes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void reorderFillsTheCart() throws Exception {
        signIn();
        HomeActivity home = openOrdersTab();
        RecyclerView list = ordersList(home);
        showOrderRow(list, "4990").findViewById(R.id.btn_order_row_reorder).performClick();
        // The test waits for the reorder request, then for the cart screen, and then reads the
        // cart from the server, where the three items of order 4990 must be.
        await(() -> server.lastBody("Cart/ReOrderCart") != null);
        await(() -> nextStarted(ShoppingCartActivity.class) != null);
        JsonObject cart = post("Cart/CartGetDetail", new JsonObject());
        assertEquals(3, cart.getAsJsonArray("ListCartItem").size());
    }
}
