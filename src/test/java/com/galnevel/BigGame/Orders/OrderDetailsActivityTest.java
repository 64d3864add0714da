/*
 * Opens an order's details from the orders list and checks what the screen shows and how
 * cancelling behaves. openDetails signs in, finds the order's row and starts the details screen
 * from the intent that the row tap produced. It keeps the list in a field so the cancel test can
 * later read the row's status there. The refusal, confirm and success dialogs all share one
 * fragment tag, so each step waits until the fragment under that tag is of the expected class.
 */
package com.galnevel.BigGame.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Address.DialogueDeleteAddress;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.SuccessDialogue;
import com.galnevel.abcpackage.R;

import org.junit.Test;

public class OrderDetailsActivityTest extends OrdersTestBase {
    /**
     * Set by openDetails. It is the home screen's list, which is checked again after the details
     * screen finishes.
     */
    private RecyclerView list;

    /** Signs in, lists the orders and taps the row of orderNo: the details screen it opens. */
    private OrderDetailsActivity openDetails(String orderNo) {
        signIn();
        HomeActivity home = openOrdersTab();
        list = ordersList(home);
        showOrderRow(list, orderNo).performClick();
        return start(OrderDetailsActivity.class, nextStarted(OrderDetailsActivity.class));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowItemsChargesAndDiscounts() {
        // Order 4990 is expected to be completed, with three items, a sales tax charge and one
        // discount.
        OrderDetailsActivity details = openDetails("4990");
        RecyclerView items = details.findViewById(R.id.cart_items_list);
        RecyclerView charges = details.findViewById(R.id.charges_recyler_view);
        RecyclerView discounts = details.findViewById(R.id.discount_recyler_view);

        assertEquals("Completed", text(details.getWindow().getDecorView(), R.id.status_txt));
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("Sales Tax (8%)", text(charges.getChildAt(0), R.id.tv_charge_title));
        // The discount rows are checked only after tapping the savings arrow, waiting until its
        // single row is laid out.
        details.findViewById(R.id.img_savings_down).performClick();
        await(() -> discounts.getChildCount() == 1);
        assertEquals("Deal savings", text(discounts.getChildAt(0), R.id.tv_discount_title));
        // A completed order offers reorder and hides cancel.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_reorder).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btn_cancle).getVisibility());
    }

    @Test
    public void cancelConfirmedAndRefused() {
        OrderDetailsActivity details = openDetails("4998");
        // With cancelling disabled in preferences, the cancel button shows the store notice
        // instead of a confirm. Its OK closes it without any cancel request reaching the server.
        SharedPrefencesSingleton.getInstance(details).saveIsDisableCacnleOrder(true);
        details.findViewById(R.id.btn_cancle).performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng") instanceof OrdercancelstoreDialogue);
        details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng").getView().findViewById(R.id.btn_cancel_store_ok).performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng") == null);
        assertFalse(server.requests().contains("Order/OrderCancel"));

        // With cancelling allowed again, the same button first asks for confirmation.
        SharedPrefencesSingleton.getInstance(details).saveIsDisableCacnleOrder(false);
        details.findViewById(R.id.btn_cancle).performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng") instanceof DialogueDeleteAddress);
        View confirm = details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng").getView();
        assertEquals("Do you want to cancel this order?", text(confirm, R.id.tv_delete_text));
        confirm.findViewById(R.id.btn_yes).performClick();

        // After confirming, the success dialog names order 4998, and its OK closes the details
        // screen.
        await(() -> details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng") instanceof SuccessDialogue);
        Fragment success = details.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng");
        assertEquals("Order 4998 has been cancelled.", text(success.getView(), R.id.tv_success_info));
        success.getView().findViewById(R.id.btn_success_ok).performClick();
        assertTrue(details.isFinishing());
        // The list kept from openDetails must come to show order 4998 as Cancelled once the
        // details screen has closed.
        await(() -> orderRow(list, "4998") != null && text(orderRow(list, "4998"), R.id.tv_order_row_status).equals("Cancelled"));
    }
}
