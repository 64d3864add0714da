/*
 * Wraps one private SharedPreferences file with typed getters and setters for session, user,
 * store, device and app settings. The static instance is bound to an application context and is
 * rebuilt when a different one is passed. Every write uses apply, which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a save sees the new
 * value. Most string getters return an empty string for missing keys, and the two integer ids
 * return null.
 */
package com.galnevel.BigGame.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefencesSingleton {

    /**
     * Renaming the file or any key below would leave values already saved on devices unreadable.
     */
    private static final String PREFS_NAME = "BigGamePrefs";

    private static final String KEY_SESSION_ID = "SessionId";
    private static final String KEY_STORE_ID = "StoreId";
    private static final String KEY_USER_ID = "UserId";
    private static final String KEY_EMAIL_ID = "EmailId";
    private static final String KEY_PASSWORD = "Password";
    private static final String KEY_USER_NAME = "UserName";
    private static final String KEY_USER_LOGGED_IN = "UserLoggedIn";
    private static final String KEY_LOGIN_TYPE = "LoginType";
    private static final String KEY_FB_TOKEN = "FBToken";
    private static final String KEY_SOURCE_ID = "SourceId";
    private static final String KEY_DEVICE_TOKEN = "DeviceToken";
    private static final String KEY_SPECS_KEY = "SpecsKey";
    private static final String KEY_GCP_KEY = "GcpKey";
    private static final String KEY_ABC_LOYALITY_NO = "ABCLoyalityNo";
    private static final String KEY_ABC_CUST_ID = "ABCCustId";
    private static final String KEY_THEME_COLOR = "ThemeColor";
    private static final String KEY_DISABLE_CANCEL_ORDER = "IsDisableCacnleOrder";

    private static SharedPrefencesSingleton ourInstance;

    private final Context appContext;
    private final SharedPreferences preferences;

    public static synchronized SharedPrefencesSingleton getInstance(Context context) {
        // Compared by identity, so the wrapper is rebuilt only when a different application
        // context arrives; holding the application context keeps an Activity out of the static
        // field.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (ourInstance == null || ourInstance.appContext != appContext) {
            ourInstance = new SharedPrefencesSingleton(appContext);
        }
        return ourInstance;
    }

    private SharedPrefencesSingleton(Context appContext) {
        this.appContext = appContext;
        // MODE_PRIVATE makes the file readable only by this app.
        this.preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getSessionId() {
        return preferences.getString(KEY_SESSION_ID, "");
    }

    public void saveSessionId(String sessionId) {
        preferences.edit().putString(KEY_SESSION_ID, sessionId).apply();
    }

    public Integer getStoreId() {
        // contains separates a store that was never saved (null) from a saved 0; SplashActivity
        // treats both as no store.
        return preferences.contains(KEY_STORE_ID) ? preferences.getInt(KEY_STORE_ID, 0) : null;
    }

    public void saveStoreId(Integer storeId) {
        // Passing null removes the key, so getStoreId returns null again rather than 0.
        if (storeId == null) {
            preferences.edit().remove(KEY_STORE_ID).apply();
        } else {
            preferences.edit().putInt(KEY_STORE_ID, storeId).apply();
        }
    }

    public Integer getUserId() {
        // Works the same way as getStoreId: null when never saved, not 0.
        return preferences.contains(KEY_USER_ID) ? preferences.getInt(KEY_USER_ID, 0) : null;
    }

    public void saveUserId(Integer userId) {
        if (userId == null) {
            preferences.edit().remove(KEY_USER_ID).apply();
        } else {
            preferences.edit().putInt(KEY_USER_ID, userId).apply();
        }
    }

    public String getEmailId() {
        return preferences.getString(KEY_EMAIL_ID, "");
    }

    public void saveEmailId(String emailId) {
        preferences.edit().putString(KEY_EMAIL_ID, emailId).apply();
    }

    public String getPassword() {
        // LoginService reads this, together with the email and login type, to log in again after a
        // session expires.
        return preferences.getString(KEY_PASSWORD, "");
    }

    public void savePassword(String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getUserName() {
        return preferences.getString(KEY_USER_NAME, "");
    }

    public void saveUserName(String userName) {
        preferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public boolean getUserLoggedIn() {
        return preferences.getBoolean(KEY_USER_LOGGED_IN, false);
    }

    public void saveUserLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(KEY_USER_LOGGED_IN, loggedIn).apply();
    }

    public String getLoginType() {
        // LoginService treats an empty value as having no stored credentials and skips re-login.
        return preferences.getString(KEY_LOGIN_TYPE, "");
    }

    public void saveLoginType(String loginType) {
        preferences.edit().putString(KEY_LOGIN_TYPE, loginType).apply();
    }

    public String getFBToken() {
        return preferences.getString(KEY_FB_TOKEN, "");
    }

    public void saveFBToken(String token) {
        preferences.edit().putString(KEY_FB_TOKEN, token).apply();
    }

    public long getSourceId() {
        // Returns 0 when never saved.
        return preferences.getLong(KEY_SOURCE_ID, 0);
    }

    public void saveSourceId(long sourceId) {
        preferences.edit().putLong(KEY_SOURCE_ID, sourceId).apply();
    }

    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    public void saveDeviceToken(String deviceToken) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    public String getSpecsKey() {
        return preferences.getString(KEY_SPECS_KEY, "");
    }

    public void saveSpecsKey(String specsKey) {
        preferences.edit().putString(KEY_SPECS_KEY, specsKey).apply();
    }

    public void saveGcpKey(String gcpKey) {
        preferences.edit().putString(KEY_GCP_KEY, gcpKey).apply();
    }

    public void saveABCLoyalityNo(String loyalityNo) {
        preferences.edit().putString(KEY_ABC_LOYALITY_NO, loyalityNo).apply();
    }

    public void saveABCCustId(String custId) {
        preferences.edit().putString(KEY_ABC_CUST_ID, custId).apply();
    }

    public String getThemeColor() {
        // When no color is stored, this returns whatever AppConstants.themeColor holds at call
        // time.
        return preferences.getString(KEY_THEME_COLOR, AppConstants.themeColor);
    }

    public boolean getIsDisableCacnleOrder() {
        return preferences.getBoolean(KEY_DISABLE_CANCEL_ORDER, false);
    }

    public void saveIsDisableCacnleOrder(boolean disable) {
        preferences.edit().putBoolean(KEY_DISABLE_CANCEL_ORDER, disable).apply();
    }

    /**
     * A single editor applies all removals together. The store id, login type, device token, specs
     * and gcp keys, theme color and cancel-order setting are kept.
     */
    public void clearUserData() {
        preferences.edit()
                .remove(KEY_SESSION_ID)
                .remove(KEY_USER_ID)
                .remove(KEY_EMAIL_ID)
                .remove(KEY_PASSWORD)
                .remove(KEY_USER_NAME)
                .remove(KEY_USER_LOGGED_IN)
                .remove(KEY_FB_TOKEN)
                .remove(KEY_SOURCE_ID)
                .remove(KEY_ABC_LOYALITY_NO)
                .remove(KEY_ABC_CUST_ID)
                .apply();
    }
}
