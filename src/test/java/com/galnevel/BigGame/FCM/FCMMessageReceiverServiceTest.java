/*
 * Hands messages and a new token straight to a freshly created FCMMessageReceiverService and reads
 * back what reached the platform. For messages, that is the notification posted through
 * NotificationManager and the intent behind its tap. For the token, it is the value in shared
 * preferences and in the next home request's body. Data messages carry their fields as a map,
 * while notification-only messages carry a RemoteMessage.Notification, and both are checked by the
 * title and text the notification shows. The last test waits on StoreGetHomeObserver so that the
 * server's recorded body is read only after the home reply has been handled.
 */
package com.galnevel.BigGame.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.SplashScreen.SplashActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

public class FCMMessageReceiverServiceTest extends AppTestBase {

    @Test
    public void dataMessageIsShownAndItsTapOpensSplashWithTheMessage() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Weekend Whiskey Deals");
        data.put("body", "Save 15% on selected whiskey this weekend.");
        // The image URL points at the test server, so the picture extra checked below is fetched
        // from it rather than from the network.
        data.put("image_url", server.baseUrl() + "img/note2.png");
        data.put("promotionType", "deals");
        data.put("targetContent", "2");
        data.put("ListId", "2");

        Robolectric.buildService(FCMMessageReceiverService.class).create().get()
                .onMessageReceived(new RemoteMessage("msg-1", data, null));

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // ShadowNotificationManager looks the notification up by id, here 0 with no tag, which is
        // the id under which the service is expected to post.
        Notification shown = shadowOf(manager).getNotification(0);
        assertNotNull(shown);
        assertEquals("Default", shown.getChannelId());
        assertNotNull(manager.getNotificationChannel("Default"));
        assertEquals("Weekend Whiskey Deals", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Save 15% on selected whiskey this weekend.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));

        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so the extras a tap
        // would hand to SplashActivity can be checked without launching it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("Notification", false));
        assertEquals("deals", tap.getStringExtra("promotionType"));
        assertEquals("2", tap.getStringExtra("targetContent"));
        assertEquals("2", tap.getStringExtra("ListId"));
        assertEquals("msg-1", tap.getStringExtra("notification"));

        // The same map is reused with another promotion type and target. The second tap intent is
        // again read from id 0 and carries "msg-2", so the second notification replaces the first
        // under that id.
        data.put("promotionType", "search");
        data.put("targetContent", "rose");
        Robolectric.buildService(FCMMessageReceiverService.class).create().get()
                .onMessageReceived(new RemoteMessage("msg-2", data, null));
        tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("search", tap.getStringExtra("promotionType"));
        assertEquals("rose", tap.getStringExtra("targetContent"));
        assertEquals("msg-2", tap.getStringExtra("notification"));
    }

    @Test
    public void notificationOnlyMessageShowsItsTitleAndBody() {
        // There is no data map, only a notification payload, so the title and body come from
        // RemoteMessage.Notification and no promotion fields are involved.
        Robolectric.buildService(FCMMessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage("msg-3", null,
                new RemoteMessage.Notification("Your order is ready", "Order 5001 is ready for curbside pick-up.", null)));

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Your order is ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Order 5001 is ready for curbside pick-up.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void newTokenIsSavedAndSentWithTheNextRequest() {
        Robolectric.buildService(FCMMessageReceiverService.class).create().get().onNewToken("push-token-42");
        assertEquals("push-token-42", SharedPrefencesSingleton.getInstance(context()).getDeviceToken());

        chooseStore(1);
        // The flag is set when StoreGetHomeObserver notifies, which means the home reply has been
        // handled, so await can stop before the server's last body is read.
        AtomicBoolean home = new AtomicBoolean();
        Observer observer = (o, d) -> home.set(true);
        StoreGetHomeObserver.getSharedInstance().addObserver(observer);
        APICallSingleton.getInstance(context()).makeStoreGetHomeRequest(context());
        await(home::get);
        // The observer is removed at once because the observers are shared singletons, and the
        // base class clears them only when the next test starts.
        StoreGetHomeObserver.getSharedInstance().deleteObserver(observer);
        assertTrue(server.lastBody("Store/StoreGetHome").contains("push-token-42"));
    }
}
