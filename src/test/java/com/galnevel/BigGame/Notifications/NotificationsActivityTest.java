/*
 * Checks the notifications screen: the list for the signed-in store, the empty panel, icon binding
 * in a reused row, and the push switch that turns notifications off and on. Each test signs in,
 * starts NotificationsActivity and waits for the list's adapter to be set before asserting. The
 * unread count is read from the store home response saved through Realm, before and after the
 * screen opens.
 */
package com.galnevel.BigGame.Notifications;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Observers.NotificationsListObserver;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationList;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;

import java.util.Arrays;

public class NotificationsActivityTest extends AppTestBase {

    /**
     * Returns the count of the saved home menu row whose target is "notification". If no such row
     * exists it fails with an AssertionError rather than returning zero.
     */
    private static int unreadInHome() {
        for (ListAppMenu menu : RealmUitlity.getSavedStoreHomeResponse().getAppMenu().getListAppMenu()) {
            if (menu.getMenuItemTarget().equals("notification")) return menu.getMenuItemCount();
        }
        throw new AssertionError("no notification row");
    }

    @Test
    public void listsTheStoresNotificationsOrShowsThatThereAreNone() {
        signIn();
        // The signed-in store starts with four unread, and opening the list must bring the saved
        // count down to zero.
        assertEquals(4, unreadInHome());
        NotificationsActivity screen = start(NotificationsActivity.class);
        RecyclerView list = screen.findViewById(R.id.notificationRecyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(0, unreadInHome());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(Arrays.asList(
                "Welcome to BigGame|Thanks for joining! Earn points on every order.",
                "Weekend Whiskey Deals|Save 15% on selected whiskey this weekend.",
                "Your order is ready|Order 5001 is ready for curbside pick-up.",
                "New Summer Sips|Fresh rose and sparkling wines just arrived."), rows(list));

        // With store 2 chosen, a new screen is expected to show the no-notifications panel and
        // hide the list.
        chooseStore(2);
        NotificationsActivity empty = start(NotificationsActivity.class);
        View none = empty.findViewById(R.id.layout_notify_notsignedin);
        await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.notificationRecyclerView).getVisibility());
    }

    @Test
    public void aReplyWithoutAListShowsTheEmptyPanelAndARecycledRowShowsItsIcon() {
        signIn();
        NotificationsActivity screen = start(NotificationsActivity.class);
        RecyclerView list = screen.findViewById(R.id.notificationRecyclerView);
        await(() -> list.getAdapter() != null);
        // A reply with only a status flag and no list is pushed straight through the shared
        // observer. The screen must fall back to the empty panel and hide the list.
        NotificationsListObserver.getSharedInstance().raiseNotification(
                new Gson().fromJson("{\"NotificationStatus\":true}", NotificationsListResponse.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_notify_notsignedin).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The adapter is built by hand with two rows, the second carrying an image URL on the test
        // server. Binding row 0 and then row 1 into the same holder checks that a recycled row
        // from an imageless item still shows the icon.
        NotificationAdapter adapter = new NotificationAdapter(screen, Arrays.asList(new Gson().fromJson(
                "[{\"Title\":\"Plain\"},{\"Title\":\"Pictured\",\"Image\":\"" + server.baseUrl() + "img/note1.png\"}]", NotificationList[].class)), screen);
        NotificationAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_notify_icon).getVisibility());
    }

    @Test
    public void switchTurnsPushOffAndOnAtTheServer() {
        signIn();
        NotificationsActivity screen = start(NotificationsActivity.class);
        RecyclerView list = screen.findViewById(R.id.notificationRecyclerView);
        SwitchButton pushSwitch = screen.findViewById(R.id.sw_enable_notifications);
        await(() -> list.getAdapter() != null);
        // Push starts enabled for the signed-in user.
        assertTrue(pushSwitch.isChecked());

        // Turning push off swaps the list for the turned-off panel. Opening a fresh screen
        // afterwards checks that the off state is not held only by this activity's views.
        pushSwitch.performClick();
        View turnedOff = screen.findViewById(R.id.layout_notify_turnoff);
        await(() -> turnedOff.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        NotificationsActivity reopened = start(NotificationsActivity.class);
        await(() -> reopened.findViewById(R.id.layout_notify_turnoff).getVisibility() == View.VISIBLE);
        assertEquals(false, ((SwitchButton) reopened.findViewById(R.id.sw_enable_notifications)).isChecked());

        // Turning it back on restores the list with all four notifications. The turned-off panel
        // ends INVISIBLE, not GONE.
        pushSwitch.performClick();
        await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, turnedOff.getVisibility());
        assertTrue(pushSwitch.isChecked());
        assertEquals(4, rows(list).size());
    }
}
