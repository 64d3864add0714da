/*
 * Signs in, marks products as favourites through APICallSingleton, then opens the favourites tab
 * of HomeActivity and checks the grid that FragmentFavourites fills from the test server. One test
 * checks paging, and also checks that re-creating the fragment's view fills the grid again. The
 * other test drives the card buttons: adding an out-of-stock product is refused through
 * ErrorObserver, adding a stocked one updates the cart badge and the card's label, and
 * unfavouriting removes the card. The helper favourite blocks until FavoriteProductUpdateObserver
 * fires, so each request has finished before the next one starts.
 */
package com.galnevel.BigGame.Favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FavoriteProductUpdateObserver;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

public class FragmentFavouritesTest extends AppTestBase {

    @Test
    public void listsTheFavouritesTenAPage() {
        signIn();
        // Eight products are favourited here and the grid is expected to hold 12. The seed
        // therefore already holds four, as the count of 5 after one favourite in the other test
        // also shows. That is more than one page of ten, so the fragment's search model is
        // expected to report page 2.
        for (int pid : new int[]{302, 303, 306, 307, 308, 309, 310, 311}) {
            favourite(pid);
        }
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 12);
        FragmentFavourites fragment = (FragmentFavourites) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, (int) fragment.productSearchModel.getPageNumber());
        assertEquals("Hillcrest Cabernet Sauvignon", name(grid, 0));
        assertEquals(View.GONE, home.findViewById(R.id.layout_no_results).getVisibility());

        // the same fragment's view made again (as back from the back stack) lists them again
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = home.findViewById(R.id.favoritesRecyclerView);
        await(() -> again.getAdapter() != null && again.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Hillcrest Cabernet Sauvignon", name(again, 0));
    }

    @Test
    public void cartAndFavouriteButtonsUpdateTheCards() {
        signIn();
        favourite(304);
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        // The out-of-stock card is at position 4, which may lie outside the rows laid out first,
        // so the grid is scrolled and the view holder awaited before it is read.
        grid.scrollToPosition(4);
        await(() -> grid.findViewHolderForAdapterPosition(4) != null);

        // an out-of-stock product is refused, and its card is not marked "In cart"
        assertEquals("Old Vine Zinfandel", name(grid, 4));
        AtomicBoolean refused = new AtomicBoolean();
        // The refusal is observed as an ErrorObserver notification, since the button label alone
        // reads the same before and after a refused request.
        ErrorObserver.getSharedInstance().addObserver((o, arg) -> refused.set(true));
        card(grid, 4).findViewById(R.id.btn_add_cart).performClick();
        await(refused::get);
        assertEquals(home.getString(R.string.search_add_to_cart), ((TextView) card(grid, 4).findViewById(R.id.btn_add_cart)).getText().toString());
        grid.scrollToPosition(0);
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);

        card(grid, 0).findViewById(R.id.btn_add_cart).performClick();
        TextView badge = home.findViewById(R.id.tv_cart_count);
        await(() -> badge.getText().toString().equals("1"));
        assertEquals("In cart", ((TextView) card(grid, 0).findViewById(R.id.btn_add_cart)).getText().toString());

        // Tapping the heart on the first card unfavourites that product, so the grid shrinks from
        // 5 to 4 and a different product moves up to position 0.
        card(grid, 0).findViewById(R.id.img_favourite).performClick();
        await(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("Kentucky Straight Bourbon", name(grid, 0));
    }

    private static HomeActivity openFavourites() {
        // Unlike start in the base class, this builds the activity without the "from_splash" extra
        // and without recording its controller, so destroyScreens does not tear this screen down.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.layout_favourites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void favourite(int pid) {
        AtomicBoolean done = new AtomicBoolean();
        Observer observer = (o, arg) -> done.set(true);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(observer);
        // Passing true marks the product as a favourite, and the grid counts asserted in both
        // tests depend on it.
        APICallSingleton.getInstance(context()).makeFavoriteUpdateRequest(context(), pid, true);
        await(done::get);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(observer);
    }

    private static View card(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView grid, int position) {
        return ((TextView) card(grid, position).findViewById(R.id.txt_prod_name)).getText().toString();
    }
}
