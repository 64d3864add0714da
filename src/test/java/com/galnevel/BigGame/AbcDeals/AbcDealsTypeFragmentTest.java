/*
 * Drives the deals tab of the home screen against the test server's seed for store 1. It waits for
 * the deal-group list and checks the order of the groups and that the all-deals button is visible.
 * It then taps one group's button and the all-deals button, and checks the search-results intent
 * that each tap starts.
 */
package com.galnevel.BigGame.AbcDeals;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.abcpackage.R;

import org.junit.Test;

import java.util.Arrays;

public class AbcDealsTypeFragmentTest extends AppTestBase {

    @Test
    public void dealGroupsAreListedByPriorityAndOpenTheirResults() {
        chooseStore(1);
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.layout_abc_deal).performClick();
        idle();
        // The list is looked up again inside the condition because the tab's view and adapter may
        // not exist until the looper has delivered the server's reply.
        await(() -> home.findViewById(R.id.rv_deals) != null && ((RecyclerView) home.findViewById(R.id.rv_deals)).getAdapter() != null);
        RecyclerView groups = home.findViewById(R.id.rv_deals);
        assertEquals(Arrays.asList("Weekend Whiskey Deals", "Summer Sips", "Mix & Match 6-Packs"), rows(groups));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_all_deals).getVisibility());

        row(groups, "Summer Sips").findViewById(R.id.btn_deals).performClick();
        Intent results = nextStarted(SearchResultActivity.class);
        assertEquals(3, results.getIntExtra("group_id", -1));
        assertEquals("Summer Sips", results.getStringExtra("group_name"));

        home.findViewById(R.id.btn_all_deals).performClick();
        Intent all = nextStarted(SearchResultActivity.class);
        // Group id 0 with the name "All Deals" is what the results screen gets for the unfiltered
        // list, against id 3 for the single group above.
        assertEquals(0, all.getIntExtra("group_id", -1));
        assertEquals("All Deals", all.getStringExtra("group_name"));
    }
}
