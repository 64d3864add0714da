/*
 * Turns each incoming Firebase Cloud Messaging push into a system notification and stores the
 * device token whenever Firebase issues a new one. onMessageReceived builds an intent that opens
 * the splash screen with the message's promotion data. It fills the notification from the data
 * payload, or from the notification payload when the data map is empty, and fetches any image
 * through getBitmapFromURL. Both paths post with id 0 on the "Default" channel, so a newer message
 * replaces the one still showing. Other helpers build notifications that open HomeActivity, or
 * send a launcher badge broadcast that names this app's launcher activity.
 */
package com.galnevel.BigGame.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.SplashScreen.SplashActivity;
import com.galnevel.BigGame.Utility.BadgeUtils;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class FCMMessageReceiverService extends FirebaseMessagingService {
    String Message ="dummy";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The tap target is the splash screen; the promotionType, targetContent and ListId extras
        // are each null when the data payload lacks that key.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Notification",true);
        intent.putExtra("promotionType", remoteMessage.getData().get("promotionType"));
        intent.putExtra("targetContent", remoteMessage.getData().get("targetContent"));
        intent.putExtra("notification", remoteMessage.getMessageId());
        intent.putExtra("ListId",remoteMessage.getData().get("ListId"));

        // setFlags replaces the flag added above, leaving exactly NEW_TASK and CLEAR_TOP on the
        // intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_UPDATE_CURRENT puts this message's extras into the PendingIntent, so each tap opens
        // its own message's target. Android 12+ requires a mutability flag here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        // The channel id "Default" has to match the channel created below, or Android 8+ does not
        // show the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Default");
        notificationBuilder.setSmallIcon(R.drawable.notification_logo);
        // Tints the small icon with the theme colour string held in shared preferences; this runs
        // outside both try blocks, so a string Color.parseColor can't read throws out of
        // onMessageReceived.
        notificationBuilder.setColor(Color.parseColor(SharedPrefencesSingleton.getInstance(this).getThemeColor()));

        // The data payload takes precedence. The notification payload is read only when getData()
        // is empty, as it is for a message that carries only a notification.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            Log.e("FcmDebug", "getData");
                try {
                    notificationBuilder.setContentTitle(remoteMessage.getData().get("title"));
                    notificationBuilder.setContentText(remoteMessage.getData().get("body"))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);
                    // getBitmapFromURL gives null when image_url is absent or can't be loaded, and
                    // the notification then has no large icon; each of the three calls here
                    // downloads the image again.
                    notificationBuilder.setLargeIcon(getBitmapFromURL(remoteMessage.getData().get("image_url")));

                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(remoteMessage.getData().get("image_url")))
                            .bigLargeIcon(getBitmapFromURL(remoteMessage.getData().get("image_url"))));

                    // PRIORITY_MAX only affects display below Android 8; from then on the
                    // channel's importance decides.
                    notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                    notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel whose id already exists keeps that channel's user
                        // settings, so repeating this for every message only makes sure the
                        // channel exists.
                        NotificationChannel channel = new NotificationChannel("Default",
                                "Default channel",
                                NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(channel);
                    }

                    Notification notification = notificationBuilder.build();
                    // The badge is set to 7 on every message, whatever it showed before.
                    BadgeUtils.setBadge(this, 7);
                    // Id 0 is also used by the other branch and by sendNotification, so each new
                    // notification replaces the one showing instead of stacking.
                    notificationManager.notify(0, notification);
                } catch (Exception e) {
                    // Any failure inside the block, such as a build error, is only printed, and no
                    // notification is posted for that message.
                    e.printStackTrace();
                }
            } else if (remoteMessage.getNotification() != null) {
            Log.e("FcmDebug", "getNotification");
                try {
                    notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
                    notificationBuilder.setContentText(remoteMessage.getNotification().getBody())
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

                    // The image is a web URL, which the content resolver cannot open; none gives null.
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(String.valueOf(remoteMessage.getNotification().getImageUrl())))
                            .bigLargeIcon(getBitmapFromURL(String.valueOf(remoteMessage.getNotification().getImageUrl()))));

                    notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                    notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);


                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("Default",
                                "Default channel",
                                NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(channel);
                    }

                    Notification notification = notificationBuilder.build();
                    BadgeUtils.setBadge(this, 7);
                    notificationManager.notify(0, notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

        private Bitmap uriToBitmap(Uri uri){
            // Opens the URI read-only through the content resolver and decodes the file; an
            // IOException leaves the result null.
            Log.e("FcmDebug","uri:"+uri);
            Bitmap bitmap = null;
            try {
                ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }



    /**
     * Sends the BADGE_COUNT_UPDATE broadcast with the count, this package and its launcher
     * activity; when no launcher activity is found nothing is sent.
     */
    public static void setBadge(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Asks the package manager for every MAIN/LAUNCHER activity and returns the class name of the
     * first one whose package equals this app's, ignoring case, or null if none does.
     */
    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }
    public void createNotification(String title, String message, String imgUrl, Context context, String notification) {
        NotificationManager mNotificationManager;
        // The low 32 bits of the current time give each call its own notification id and
        // PendingIntent request code, so these notifications stack; the value may be negative.
        final int NOTIFY_ID = (int)System.currentTimeMillis();

        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Downloads on the calling thread; picture is null when imgUrl is missing or unreadable.
        Bitmap picture = getBitmapFromURL(imgUrl);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notificationSound);
        // Plays the default notification tone right away, in addition to the sound set on the
        // notification itself.
        r.play();
        // Only the last setStyle applies, so the whole message is shown as big text only when there
        // is no picture.
        if (picture == null) {
            // The message would otherwise be cut to one line in the collapsed layout; this keeps
            // all of it visible when expanded.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        Intent backIntent = new Intent(this, HomeActivity.class);
        backIntent.putExtra("Notification",true);
        backIntent.putExtra("notification", notification);
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The distinct request code gives every notification its own PendingIntent, so each keeps
        // its own notification extra.
        PendingIntent pi = PendingIntent.getActivity(context, NOTIFY_ID,
                backIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification myNotification = builder.build();

        // Content intent and auto-cancel are written straight into the built Notification's
        // fields, not through the builder.
        myNotification.contentIntent = pi;
        myNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Default sound and vibration are ORed into whatever defaults the builder already set.
        myNotification.defaults |= Notification.DEFAULT_SOUND;
        myNotification.defaults = myNotification.defaults| Notification.DEFAULT_VIBRATE;

        mNotificationManager.notify(NOTIFY_ID, myNotification);
    }

    private void sendNotification(String title, String message, String imageUrl, String anotherActivity) {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", anotherActivity);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // A big picture is tried only for a non-empty URL; otherwise the notification shows just
        // title and text.
        if(imageUrl != null && !imageUrl.equalsIgnoreCase("")) {

            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(getBitmapFromURL(imageUrl))
                    .setBigContentTitle(title)
                    .setSummaryText(message));

        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Shares id 0 with onMessageReceived, so the two replace each other.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Blocks the caller while it fetches and decodes the image; returns null on any IOException,
     * including a null or malformed URL, and also when BitmapFactory can't decode the bytes.
     */
    public static Bitmap getBitmapFromURL(String strURL) {

        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.e("FcmDebug","new token received");
        // Stores the new registration token in shared preferences each time Firebase hands one
        // out.
        SharedPrefencesSingleton.getInstance(getApplicationContext()).saveDeviceToken(s);
    }

}
