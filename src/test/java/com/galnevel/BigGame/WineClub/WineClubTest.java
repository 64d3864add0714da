/*
 * Tests the wine club screens: the club list and its detail link, a subscription made by adding
 * that wine to the cart, a quantity change on the subscriptions screen, paging with observer
 * cleanup, and the featured fallback when nothing is subscribed. CartTestBase signs the user in
 * and provides addToCart. The detail screen is only checked through its intent; the product id it
 * would use is added to the cart directly.
 */
package com.galnevel.BigGame.WineClub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Product.ProductDetailActivity;
import com.galnevel.BigGame.ShoppingCart.CartTestBase;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WineClubTest extends CartTestBase {

    @Test
    public void listsClubWinesSubscribesAndChangesTheQuantity() {
        WineClubListActivity list = Robolectric.buildActivity(WineClubListActivity.class).setup().get();
        await(() -> row(list.searchRecyclerView, 0) != null);
        // The stub store has seven club wines.
        assertEquals(7, list.searchRecyclerView.getAdapter().getItemCount());
        assertEquals("Hillcrest Cabernet Sauvignon", name(row(list.searchRecyclerView, 0), R.id.txt_prod_name));

        // Tapping a card's featured area must open product detail flagged is_wine_club. Its
        // product_id is then added with a quantity of 2 instead of going through the detail
        // screen.
        row(list.searchRecyclerView, 0).findViewById(R.id.layout_featured).performClick();
        Intent detail = nextStarted(ProductDetailActivity.class);
        assertTrue(detail.getBooleanExtra("is_wine_club", false));
        addToCart(detail.getIntExtra("product_id", 0), 2);

        // The cart button opens the subscriptions screen, whose first row must be the wine just
        // added.
        list.btnCart.performClick();
        WineClubSubscribedActivity subscriptions = Robolectric.buildActivity(WineClubSubscribedActivity.class,
                nextStarted(WineClubSubscribedActivity.class)).setup().get();
        await(() -> row(subscriptions.rvSubsList, 0) != null);
        assertEquals("Hillcrest Cabernet Sauvignon", name(row(subscriptions.rvSubsList, 0), R.id.tv_product_name));

        // onCartCOuntUpdate is called directly for row 0 with a quantity of 3. The store-home
        // reply saved through RealmUitlity must then report a cart item count of 3.
        subscriptions.onCartCOuntUpdate(0, 3);
        await(() -> RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getCartItemCount() == 3);
    }

    @Test
    public void loadsEachNextPageOnceAndLetsGoWhenDestroyed() throws Exception {
        // 7 seeded club wines + 20 copies: more than one page of 20
        server.addProductCopies(301, 9001, 20);
        ActivityController<WineClubListActivity> screen = Robolectric.buildActivity(WineClubListActivity.class).setup();
        RecyclerView grid = screen.get().searchRecyclerView;
        await(() -> row(grid, 0) != null);
        // Scrolling to 19, the last row of page one, and then scrolling again must ask for page 2
        // only once. That page brings 7 + 20 = 27 wines, with PageNumber 2 in the request body.
        grid.scrollToPosition(19);
        idle();
        scrollAgain(grid);
        await(() -> grid.getAdapter().getItemCount() == 27);
        assertTrue(server.lastBody("Product/ProductGetList").contains("\"PageNumber\":2"));

        // Destroying the screen must remove every registration on ProductSearchObserver.
        screen.pause().stop().destroy();
        assertEquals(0, ProductSearchObserver.getSharedInstance().countObservers());
    }

    @Test
    public void showsFeaturedWinesWhenNothingIsSubscribed() {
        // The freshly signed-in user has no subscriptions, so the empty layout and the featured
        // list heading show, with the seven club wines listed below.
        WineClubSubscribedActivity subscriptions = Robolectric.buildActivity(WineClubSubscribedActivity.class).setup().get();
        await(() -> row(subscriptions.featuredRecyclerView, 0) != null);
        assertEquals(7, subscriptions.featuredRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, subscriptions.layoutSubsEmpty.getVisibility());
        assertEquals(View.VISIBLE, subscriptions.txtListName.getVisibility());
    }

    /**
     * Returns null until the holder at that position is laid out, which is what await polls for.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String name(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
