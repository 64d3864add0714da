/*
 * Taps the first search result card for vodka and checks that the product detail screen is started
 * with that product's id. It then checks that the screen shows the product's name and price once
 * loaded.
 */
package com.galnevel.BigGame.Product;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.BigGame.Search.SearchTestBase;
import com.galnevel.abcpackage.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class ProductDetailActivityTest extends SearchTestBase {

    @Test
    public void cardTapShowsTheProductsDetail() {
        SearchResultActivity results = keywordResults("vodka");
        RecyclerView list = results.findViewById(R.id.searchRecyclerView);
        await(() -> card(list, 0) != null);
        card(list, 0).findViewById(R.id.layout_product).performClick();

        Intent intent = startedIntent(results, ProductDetailActivity.class);
        // The default 0 makes a missing extra fail, since the expected product id is 204.
        assertEquals(204, intent.getIntExtra("product_id", 0));
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent);
        await(() -> "Premium Vodka".equals(detail.txtProdName.getText().toString()));
        assertEquals("$22.99", detail.txtPrice.getText().toString());
    }
}
