/*
 * Groups app-wide flags, strings, font asset names and fixed identifier strings as static fields.
 * The non-final fields are plain shared state that any code may reassign, so later readers
 * elsewhere see whatever value was last assigned.
 */
package com.galnevel.BigGame.Utility;

import com.galnevel.BigGame.BuildConfig;

import java.util.TimeZone;

public class AppConstants {

    public static boolean SERVICE = true;
    public static boolean storeGetHome = false;
    public static boolean InStoreOnly = false;
    public static boolean HAS_SEARCH_RESULT = false;
    public static boolean isReceipe = false;
    public static boolean isStoreEmailVisibile = true;
    public static boolean isbranchio = false;

    public static String versionName = BuildConfig.VERSION_NAME;
    /**
     * Read once when the class loads, so a later change to the device time zone is not reflected.
     */
    public static String USER_TIMEZONE = TimeZone.getDefault().getID();
    /**
     * Must be a string that Color.parseColor accepts. It is the default of
     * SharedPrefencesSingleton.getThemeColor, and Utility uses it to tint the status bar, toolbar,
     * icons and buttons.
     */
    public static String themeColor = "#8E1B2E";
    public static String SCAN_RESULTS = "";
    public static String growsumowebUrl = "https://app-host.example/partner-program";

    /**
     * Font file names that Utility.getTypeface loads from the fonts/ asset folder.
     */
    public static String AppFont_Regular = "montserrat_regular.ttf";
    public static String AppFont_Medium = "montserrat_medium.ttf";
    public static String AppFont_Semi_Bold = "montserrat_semibold.ttf";

    public static final String A_POP_UP = "PopUp";

    public static final String BL_NOTIFICATIONS_ID = "Notifications";
    public static final String BL_ORDERS_ID = "Orders";
    public static final String BL_PROFILE_ID = "Profile";
    public static final String BL_NAME_ID = "Name";
    public static final String BL_REW_CHALLENGES_ID = "RewardsChallenges";
    public static final String BL_REW_PROGRESS_ID = "RewardsProgress";
    public static final String BL_REWARDS_CLICK = "RewardsClick";
}
