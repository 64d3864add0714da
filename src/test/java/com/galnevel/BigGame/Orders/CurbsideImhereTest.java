package com.galnevel.BigGame.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.abcpackage.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class CurbsideImhereTest extends OrdersTestBase {

    @Test
    public void popupListsReadyOrdersAndImHereReachesTheStore() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class, new Intent(context(), HomeActivity.class));
        await(() -> home.getSupportFragmentManager().findFragmentByTag("curbside_popup") != null);
        Fragment popup = home.getSupportFragmentManager().findFragmentByTag("curbside_popup");
        RecyclerView rows = popup.getView().findViewById(R.id.orders_recyler_view);
        // One laid-out row means one ready order, and the badge on Home must agree.
        await(() -> rows.getChildCount() == 1);
        assertEquals("5001", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_order_id)).getText().toString());
        TextView readyCount = home.findViewById(R.id.tv_order_ready_count);
        assertEquals("1", readyCount.getText().toString());

        rows.getChildAt(0).findViewById(R.id.btn_im_here).performClick();
        Intent imHere = nextStarted(Imhereactivity.class);
        // The extra carries the order's id string, which differs from the displayed number 5001.
        assertEquals("ORD-5001", imHere.getStringExtra("OrderId"));
        await(() -> home.getSupportFragmentManager().findFragmentByTag("curbside_popup") == null);

        Imhereactivity checkIn = start(Imhereactivity.class, imHere);
        await(() -> checkIn.getSupportFragmentManager().findFragmentByTag("imhere_success") != null);
        // Reading the curbside list straight from the server shows no ready orders remain after
        // the check-in.
        assertEquals(0, post("Order/CurbsideOrderList", new JsonObject()).getAsJsonArray("CSOrderList").size());
        assertEquals(Activity.RESULT_OK, shadowOf(checkIn).getResultCode());

        // back does not close the success dialog: its close button is the way out
        DialogFragment success = (DialogFragment) checkIn.getSupportFragmentManager().findFragmentByTag("imhere_success");
        success.getDialog().onBackPressed();
        // Pending main-thread work is run first, so any dismissal the back press could cause has
        // already happened before the check.
        idle();
        assertTrue(success.getDialog().isShowing());
        success.getView().findViewById(R.id.img_close).performClick();
        assertTrue(checkIn.isFinishing());
        // Home hears the result and refreshes its ready orders
        shadowOf(home).receiveResult(imHere, Activity.RESULT_OK, shadowOf(checkIn).getResultIntent());
        // The badge hides once Home has reloaded its ready orders after receiving the result.
        await(() -> readyCount.getVisibility() == View.GONE);
    }
}
