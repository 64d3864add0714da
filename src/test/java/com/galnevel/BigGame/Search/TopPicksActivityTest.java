package com.galnevel.BigGame.Search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galnevel.abcpackage.R;

import org.junit.Test;

public class TopPicksActivityTest extends SearchTestBase {

    @Test
    public void listsTheTopWinePicksAndLoadsTheNextPage() {
        // 5 seeded top wines + 20 copies: more than one page of 20
        server.addProductCopies(301, 9001, 20);
        TopPicksActivity picks = start(TopPicksActivity.class, new Intent(context(), TopPicksActivity.class)
                .putExtra("TopStorePicks", "3").putExtra("FeatureStaffTitle", "Top Wine Picks"));
        await(() -> card(picks.searchRecyclerView, 0) != null);
        assertEquals("Top Wine Picks", picks.tvToolbarTitle.getText().toString());
        assertEquals(20, picks.searchAdapter.getItemCount());
        assertEquals("Hillcrest Cabernet Sauvignon", text(card(picks.searchRecyclerView, 0), R.id.txt_prod_name));

        picks.searchRecyclerView.scrollToPosition(19);
        await(() -> picks.searchAdapter.getItemCount() == 25);
    }
}
