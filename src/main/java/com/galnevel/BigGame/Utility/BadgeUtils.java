/*
 * Broadcasts a badge count together with the package name and launcher activity class. When no
 * launcher activity can be resolved for the package, nothing is sent.
 */
package com.galnevel.BigGame.Utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class BadgeUtils {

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

    private static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(context.getPackageName());
        // Returns the first launcher activity the package manager reports; when there are several,
        // its ordering decides which one is used.
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
            return resolveInfo.activityInfo.name;
        }
        return null;
    }
}
