/*
 * Checks that top picks list in pages of 20, that a failed next page is asked for again on a later
 * scroll, and that the screen drops its TopPicksObserver registration when destroyed. The
 * ActivityController is kept so the test can drive the lifecycle down to destroy at the end.
 */
package com.galnevel.BigGame.Search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.TopPicksObserver;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

public class TopPicksActivityTest extends SearchTestBase {

    @Test
    public void listsTheTopWinePicksAndLoadsTheNextPage() throws Exception {
        // 5 seeded top wines + 20 copies: more than one page of 20
        server.addProductCopies(301, 9001, 20);
        ActivityController<TopPicksActivity> screen = Robolectric.buildActivity(TopPicksActivity.class, new Intent(context(), TopPicksActivity.class)
                .putExtra("TopStorePicks", "3").putExtra("FeatureStaffTitle", "Top Wine Picks")).setup();
        TopPicksActivity picks = screen.get();
        await(() -> card(picks.searchRecyclerView, 0) != null);
        assertEquals("Top Wine Picks", picks.tvToolbarTitle.getText().toString());
        // The first page holds 20 of the 25 products.
        assertEquals(20, picks.searchAdapter.getItemCount());
        assertEquals("Hillcrest Cabernet Sauvignon", text(card(picks.searchRecyclerView, 0), R.id.txt_prod_name));

        // a next page that fails is asked for again on the next scroll
        AtomicBoolean failed = new AtomicBoolean();
        // The failure is seen through ErrorObserver, and answerNext makes only the next
        // TopPicksList call answer 500.
        ErrorObserver.getSharedInstance().addObserver((o, arg) -> failed.set(true));
        server.answerNext("TopPicks/TopPicksList", 500, "{}");
        picks.searchRecyclerView.scrollToPosition(19);
        await(failed::get);
        scrollAgain(picks.searchRecyclerView);
        // The second scroll must succeed and bring in the last 5, for 25 in all.
        await(() -> picks.searchAdapter.getItemCount() == 25);

        screen.pause().stop().destroy();
        // Zero observers after destroy means the shared observer no longer holds the destroyed
        // screen.
        assertEquals(0, TopPicksObserver.getSharedInstance().countObservers());
    }
}
