/*
 * Tests the screen reached from a home category: its title, the category's in-app ad, sub-category
 * cards that open filtered results, the typing drop-down, and the minimum length for a submitted
 * search. wine() opens the screen for category index 0. Each test then acts on edtSearch or the
 * sub-category list, and reads launched screens back through startedIntent.
 */
package com.galnevel.BigGame.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.galnevel.BigGame.Home.InAppAd;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.abcpackage.R;

import org.junit.Test;

import java.util.List;

public class SearchTypeSelectActivityTest extends SearchTestBase {

    /**
     * Opens the type-select screen for the first store category, which the stub titles "Wine".
     */
    private SearchTypeSelectActivity wine() {
        // index 0 of the store's categories, as HomeCategoryAdapter hands it over
        return start(SearchTypeSelectActivity.class, new Intent(context(), SearchTypeSelectActivity.class).putExtra("SelectedCategory", 0));
    }

    @Test
    public void subTypeTapOpensItsResultsAfterTheCategoryAd() {
        SearchTypeSelectActivity screen = wine();
        assertEquals("Wine", screen.tvToolbarTitle.getText().toString());
        // The one-slot array lets the lambda keep the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] ad = new Intent[1];
        await(() -> (ad[0] = startedIntent(screen, InAppAd.class)) != null);
        // The ad arrives as an InAppAdsList Serializable under the "add" extra, and its id is
        // compared with the one expected for this category.
        assertEquals(502, ((InAppAdsList) ad[0].getSerializableExtra("add")).getAdId());
        await(() -> card(screen.subCatRecyclerView, 0) != null);
        assertEquals("Red", text(card(screen.subCatRecyclerView, 0), R.id.tv_sub_cat_name));
        // Tapping the first sub-category must launch results with its id as a string extra, "31"
        // for Red. The results are titled with the sub-category name and list five products.
        card(screen.subCatRecyclerView, 0).performClick();

        Intent intent = startedIntent(screen, SearchResultActivity.class);
        assertEquals("31", intent.getStringExtra("selected_sub_cat"));
        SearchResultActivity results = start(SearchResultActivity.class, intent);
        await(() -> card(results.searchRecyclerView, 0) != null);
        assertEquals("Red", results.tvToolbarTitle.getText().toString());
        assertEquals(5, results.searchAdapter.getItemCount());
        assertEquals("Hillcrest Cabernet Sauvignon", text(card(results.searchRecyclerView, 0), R.id.txt_prod_name));
    }

    @Test
    public void typingFillsTheDropDownWithThisStoresProducts() {
        SearchTypeSelectActivity screen = wine();
        screen.edtSearch.requestFocus();
        // Characters are appended one at a time, not set at once, so the text watcher sees each
        // keystroke as it would during typing.
        for (char key : "hill".toCharArray()) screen.edtSearch.append(String.valueOf(key));
        // the drop-down opens for the first word's rows
        await(() -> screen.edtSearch.getAdapter() instanceof ProductSearchAdapter && screen.edtSearch.isPopupShowing());

        ProductSearchAdapter adapter = (ProductSearchAdapter) screen.edtSearch.getAdapter();
        // Each drop-down hit carries its per-store products, and only the entry for store 1, the
        // signed-in store, is expected.
        List<Sproduct> firstHit = adapter.getItem(0).getFields().getSproduct();
        assertEquals(1, firstHit.size());
        assertEquals(Integer.valueOf(1), firstHit.get(0).getStoreid());
        // getView is called directly with a throwaway parent to render the row without showing it.
        // The name and size read "name (size)" and the price is shown in dollars.
        View row = adapter.getView(0, null, new FrameLayout(screen));
        assertEquals("Hillcrest Cabernet Sauvignon (750ml)", text(row, R.id.txt_search_name));
        assertEquals("$24.99", text(row, R.id.txt_search_price));
    }

    @Test
    public void submitWithTooFewLettersIsRefused() {
        SearchTypeSelectActivity screen = wine();
        // Two letters is below the minimum, so the field must show the error, no results screen
        // may start, and no search text request may reach the server.
        screen.edtSearch.setText("ca");
        screen.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(screen.getString(R.string.plzenter3characters), screen.edtSearch.getError().toString());
        assertNull(startedIntent(screen, SearchResultActivity.class));
        assertFalse(server.requests().contains("values/SerchTextValue"));
    }
}
