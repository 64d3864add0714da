/*
 * Covers the search results screen: a keyword submitted from the type-select screen, with paging
 * on scroll; a deal group opened by id and name; the empty state; and a card's favourite and cart
 * buttons. SearchTestBase signs the test user in before each test. server.lastBody checks what the
 * screen sent to the stub server.
 */
package com.galnevel.BigGame.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.galnevel.abcpackage.R;

import org.junit.Test;

public class SearchResultActivityTest extends SearchTestBase {

    @Test
    public void keywordResultsPageOnScrollAndADealGroupIsListed() {
        SearchTypeSelectActivity screen = start(SearchTypeSelectActivity.class, new Intent(context(), SearchTypeSelectActivity.class));
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, and
        // startedIntent then picks up the intent it launched, so the results open with the
        // screen's own extras.
        screen.edtSearch.setText("wine");
        screen.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = start(SearchResultActivity.class, startedIntent(screen, SearchResultActivity.class));
        // The first page holds 10 items. Scrolling to the last one, index 9, is what asks for the
        // next page.
        await(() -> results.searchAdapter.getItemCount() == 10);
        assertEquals("wine", results.tvToolbarTitle.getText().toString());

        results.searchRecyclerView.scrollToPosition(9);
        // 12 wines, one of them out of stock
        await(() -> results.searchAdapter.getItemCount() == 11);
        // The follow-up request body must carry PageNumber 2.
        assertTrue(server.lastBody("Product/ProductGetList").contains("\"PageNumber\":2"));

        // A deal group opens from the group_id and group_name extras alone, and the name becomes
        // the toolbar title.
        SearchResultActivity deals = start(SearchResultActivity.class, new Intent(context(), SearchResultActivity.class)
                .putExtra("group_id", 2).putExtra("group_name", "Weekend Whiskey Deals"));
        await(() -> card(deals.searchRecyclerView, 0) != null);
        assertEquals("Weekend Whiskey Deals", deals.tvToolbarTitle.getText().toString());
        assertEquals(4, deals.searchAdapter.getItemCount());
        assertEquals("Kentucky Straight Bourbon", text(card(deals.searchRecyclerView, 0), R.id.txt_prod_name));
    }

    @Test
    public void nothingMatchingShowsTheEmptyState() {
        SearchResultActivity results = keywordResults("zzzz");
        // For a keyword that matches nothing, the no-results layout shows and the list is hidden.
        await(() -> results.layoutNoResults.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.searchRecyclerView.getVisibility());
    }

    @Test
    public void cardTogglesFavouriteAndAddsToCart() {
        SearchResultActivity results = keywordResults("vodka");
        await(() -> card(results.searchRecyclerView, 0) != null);
        assertEquals("Premium Vodka", text(card(results.searchRecyclerView, 0), R.id.txt_prod_name));

        // A favourite tap must select the icon on the card and send FavoriteStatus true to the
        // favourite update call.
        card(results.searchRecyclerView, 0).findViewById(R.id.img_favourite).performClick();
        await(() -> card(results.searchRecyclerView, 0).findViewById(R.id.img_favourite).isSelected());
        assertTrue(server.lastBody("Product/FavoriteProductUpdate").contains("\"FavoriteStatus\":true"));

        // Adding to cart must show the badge with a count of 1 and relabel the card's button "In
        // cart".
        card(results.searchRecyclerView, 0).findViewById(R.id.btn_add_cart).performClick();
        await(() -> results.tvCartCount.getVisibility() == View.VISIBLE);
        assertEquals("1", results.tvCartCount.getText().toString());
        assertEquals("In cart", text(card(results.searchRecyclerView, 0), R.id.btn_add_cart));
    }
}
