/*
 * Fills the cart through CartTestBase.addToCart, then drives the cart screen: listing, raising a
 * quantity, removing a line, continuing to the cart detail screen, and emptying the cart. The
 * badge counts units rather than lines, so 1 unit plus 2 units shows "3".
 */
package com.galnevel.BigGame.ShoppingCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galnevel.BigGame.Cart.ActivityCartDetail;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShoppingCartActivityTest extends CartTestBase {

    @Test
    public void listsChangesRemovesAndEmptiesTheCart() {
        addToCart(301, 1);
        addToCart(101, 2);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Waiting for row 1 means both lines are bound before either is read.
        await(() -> row(cart, 1) != null);
        assertEquals("Hillcrest Cabernet Sauvignon", text(row(cart, 0), R.id.tv_product_name));
        assertEquals("3", cart.tvCartCount.getText().toString());
        assertTrue(((TextView) cart.findViewById(R.id.tv_cart_totals)).getText().toString().contains("Subtotal $44.97"));

        // Plus on the first line raises its quantity from 1 to 2 and the unit count from 3 to 4.
        row(cart, 0).findViewById(R.id.btn_plus).performClick();
        await(() -> cart.tvCartCount.getText().toString().equals("4"));
        assertEquals("2", text(row(cart, 0), R.id.tv_quantity));

        // Removing the second line, which holds 2 units, leaves one line and a badge of 4 - 2 = 2.
        row(cart, 1).findViewById(R.id.tv_remove).performClick();
        await(() -> cart.rvCartList.getAdapter().getItemCount() == 1);
        assertEquals("2", cart.tvCartCount.getText().toString());

        // Continue is expected to start the cart detail screen.
        cart.btn_continue.performClick();
        assertNotNull(nextStarted(ActivityCartDetail.class));

        // Removing the last line must swap the cart layout for the empty-cart layout.
        row(cart, 0).findViewById(R.id.tv_remove).performClick();
        await(() -> cart.layoutCartEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.layoutCart.getVisibility());
    }

    /**
     * Returns null until the holder at that adapter position is laid out, which is what await
     * polls for.
     */
    private static View row(ShoppingCartActivity cart, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = cart.rvCartList.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
