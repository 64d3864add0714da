package com.galnevel.BigGame.Orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Opens the Orders tab of HomeActivity and finds order rows; posts to the stub server for set-up and read-back. */
public abstract class OrdersTestBase extends AppTestBase {

    /** HomeActivity with its Order tab chosen. */
    protected HomeActivity openOrdersTab() {
        HomeActivity home = start(HomeActivity.class, new Intent(context(), HomeActivity.class));
        home.findViewById(R.id.layout_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    protected static RecyclerView ordersList(Activity activity) {
        return activity.findViewById(R.id.orders_recyler_view);
    }

    /** Scrolls the list until the row of orderNo is laid out, and returns it. */
    protected static View showOrderRow(RecyclerView list, String orderNo) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = orderRow(list, orderNo);
            if (row != null) return row;
        }
        throw new AssertionError("order " + orderNo + " is not listed");
    }

    /** The laid-out order row whose number text is "Order #<orderNo>". */
    protected static View orderRow(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView no = row.findViewById(R.id.tv_order_row_no);
            if (no != null && no.getText().toString().equals("Order #" + orderNo)) return row;
        }
        return null;
    }

    /** Posts to the stub server as the signed-in user (set-up and read-back, not the path tested). */
    protected JsonObject post(String path, JsonObject body) throws Exception {
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context());
        body.addProperty("SessionId", prefs.getSessionId());
        body.addProperty("UserId", prefs.getUserId());
        body.addProperty("StoreId", 1);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }
}
