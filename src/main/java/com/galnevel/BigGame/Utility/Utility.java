/*
 * Static helpers shared by the screens: one reusable progress dialog, navigation and intent
 * building, cached font loading and theme tinting, alerts and toasts, clearing of saved filters,
 * reverse geocoding and request presets. The progress dialog, the context that owns it, the
 * ad-viewed flag and the font cache are static state that lasts for the whole process. Several
 * helpers unwrap a Context to its Activity with activityOf, then skip work on finishing screens or
 * add NEW_TASK when no Activity exists. notifyIntent turns a push or promotion target type and
 * content into a screen intent, with HomeActivity as the fallback.
 */
package com.galnevel.BigGame.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AdsPromotions.AddInternalinkActivity;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Notifications.NotificationsActivity;
import com.galnevel.BigGame.Orders.OrderDetailsActivity;
import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.Data_;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsLoginResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.Type;
import com.galnevel.BigGame.Product.ProductDetailActivity;
import com.galnevel.BigGame.Rewards.RewardsActivity;
import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.BigGame.Search.TopPicksActivity;
import com.galnevel.BigGame.WineClub.WineClubListActivity;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utility {

    private static final String TAG = "Utility";

    /**
     * One dialog for the whole app; dialogContext records which context built it so that
     * customDialogConfig can reuse it for the same screen.
     */
    private static ProgressDialog progressDialog;
    private static Context dialogContext;
    private static boolean isAdViewed;
    /**
     * Maps a font file name to its Typeface, or to null when loading failed, so a missing asset is
     * tried only once.
     */
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case is reported as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means an active network reports a connection, not that the server can be
        // reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void customDialogConfig(Context context) {
        // A repeat call with the same context keeps the existing dialog. A different context first
        // dismisses the old dialog if it is showing, so it does not stay on a previous screen.
        if (progressDialog != null && dialogContext == context) {
            return;
        }
        hideDialog();
        dialogContext = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
    }

    public static void showORHideDialog(boolean show, String message) {
        // Precondition: customDialogConfig must have run first, or this call does nothing.
        if (progressDialog == null) {
            return;
        }
        if (show) {
            Activity owner = activityOf(dialogContext);
            // Showing a dialog on a finishing or destroyed activity fails, so the call is skipped;
            // the try below catches any other failure.
            if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
                return;
            }
            // A null or empty message falls back to the default wait text.
            progressDialog.setMessage(TextUtils.isEmpty(message) ? "Please wait..." : message);
            try {
                progressDialog.show();
            } catch (RuntimeException e) {
                Log.e(TAG, "Cannot show the progress dialog", e);
            }
        } else {
            // Hiding keeps the dialog object, so a later show for the same context reuses it.
            hideDialog();
        }
    }

    private static void hideDialog() {
        // Dismissing can throw if the window is already gone, so the error is logged instead of
        // crashing.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                Log.e(TAG, "Cannot dismiss the progress dialog", e);
            }
        }
    }

    /**
     * Follows ContextWrapper base contexts until an Activity turns up. An Application context ends
     * the loop without one and gives null. For example, a ContextThemeWrapper around an Activity
     * yields that Activity after one step.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void gotoActivity(Context context, Class<?> cls, boolean finishCurrent, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Activity activity = activityOf(context);
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing needs an Activity, so finishCurrent has no effect when none was found.
        if (finishCurrent && activity != null) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static Typeface getTypeface(Context context, String fontName) {
        // A null or empty name returns null without touching the cache.
        if (TextUtils.isEmpty(fontName)) {
            return null;
        }
        // Locking the cache means two threads asking for the same font create it only once.
        synchronized (TYPEFACES) {
            if (TYPEFACES.containsKey(fontName)) {
                return TYPEFACES.get(fontName);
            }
            Typeface typeface = null;
            // A missing asset throws a RuntimeException; it is logged, and null is cached for that
            // name.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            } catch (RuntimeException e) {
                Log.e(TAG, "Font not found: " + fontName);
            }
            TYPEFACES.put(fontName, typeface);
            return typeface;
        }
    }

    public static void setFont(Context context, TextView textView, Button button, String fontName) {
        Typeface typeface = getTypeface(context, fontName);
        // When the font cannot be loaded, the views keep their current typeface.
        if (typeface == null) {
            return;
        }
        if (textView != null) {
            textView.setTypeface(typeface);
        }
        if (button != null) {
            button.setTypeface(typeface);
        }
    }

    public static void setAppFont(ViewGroup viewGroup) {
        setAppFontWithType(viewGroup, AppConstants.AppFont_Regular);
    }

    public static void setAppFontWithType(ViewGroup viewGroup, String fontName) {
        if (viewGroup == null) {
            return;
        }
        Typeface typeface = getTypeface(viewGroup.getContext(), fontName);
        if (typeface != null) {
            applyTypeface(viewGroup, typeface);
        }
    }

    /**
     * Recurses into nested groups. Every TextView subclass, such as Button and EditText, gets the
     * typeface, and other leaf views are skipped.
     */
    private static void applyTypeface(ViewGroup viewGroup, Typeface typeface) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child, typeface);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    public static void setStatusbar(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        // This flag is needed for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor throws IllegalArgumentException when themeColor is not a valid color
        // string such as #RRGGBB.
        activity.getWindow().setStatusBarColor(Color.parseColor(AppConstants.themeColor));
    }

    public static void setDefaultStausBar(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static void setToolbarColor(RelativeLayout toolbar) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
        }
    }

    public static void setIconColor(Context context, ImageView imageView) {
        if (imageView != null) {
            imageView.setColorFilter(Color.parseColor(AppConstants.themeColor));
        }
    }

    public static void setBtnBackroundColorToTheme(Button button) {
        if (button != null) {
            button.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
        }
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showStatusAlert(final Context context, String type, String title, String message, final boolean finishOnOk) {
        Activity activity = activityOf(context);
        // Skipped for finishing or destroyed activities, where the dialog could not be shown.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        // The dialog cannot be cancelled, so OK is the only way out; with finishOnOk the owning
        // activity finishes after the dialog is dismissed.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Activity owner = activityOf(context);
                        if (finishOnOk && owner != null) {
                            owner.finish();
                        }
                    }
                })
                .show();
    }

    public static void HideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still supplies a window token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String firstLetterCaps(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // For example, "hELLO wORLD" becomes "Hello world": only the first character is
        // upper-cased, the rest is lower-cased, and the device locale is used.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1).toLowerCase(Locale.getDefault());
    }

    public static void clearAllSavedFilters(Context context) {
        StoreGetHomeResponse saved = RealmUitlity.getSavedStoreHomeResponse();
        // When nothing is saved in Realm, the in-memory response is left alone as well.
        if (saved == null) {
            return;
        }
        clearSelectedTypes(saved);
        clearSelectedTypes(APICallSingleton.getStoreGetHomeResponse());
    }

    private static void clearSelectedTypes(StoreGetHomeResponse home) {
        // Null filter lists and null type lists are skipped.
        if (home == null || home.getStoreFilters() == null) {
            return;
        }
        for (StoreFilter storeFilter : home.getStoreFilters()) {
            if (storeFilter.getListType() == null) {
                continue;
            }
            for (Type type : storeFilter.getListType()) {
                type.setSelected(false);
            }
        }
    }

    public static String getZipFromLatLong(String latitude, String longitude) {
        try {
            // Takes its context from the application object, so callers need not pass one.
            // Geocoder lookups block until they finish, so callers should stay off the main
            // thread.
            Context context = com.galnevel.BigGame.Application.DBottlecapp.getIntance().getContext();
            if (!Geocoder.isPresent()) {
                return "";
            }
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            // Only the first address is requested and read; a result with no postal code gives an
            // empty string.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getPostalCode() != null) {
                return addresses.get(0).getPostalCode();
            }
        } catch (Exception e) {
            // Unparseable or null coordinates and failed lookups all end here and return an empty
            // string.
            Log.e(TAG, "No zip for " + latitude + "," + longitude);
        }
        return "";
    }

    public static void logout(Context context) {
        // Only user keys are cleared; the saved store, login type and app settings remain.
        SharedPrefencesSingleton.getInstance(context).clearUserData();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        // LoginService is a plain object, not an Android service, so its running state is its
        // static instance rather than an entry in the system's service list.
        if (serviceClass == LoginService.class) {
            return LoginService.isRunning();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // On newer platform versions getRunningServices lists only this app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void loginServiceStart(Context context) {
        LoginService.start(context);
    }

    public static Data_ onlyNeededSPecsResponse(SpecsLoginResponse specsLoginResponse) {
        // Unwraps the nested data object, or returns null when the response or its outer data is
        // null.
        if (specsLoginResponse == null || specsLoginResponse.getData() == null) {
            return null;
        }
        return specsLoginResponse.getData().getData();
    }

    public static SingleItemTrackRequest preSingleItemRequest(Context context) {
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context);
        SingleItemTrackRequest request = new SingleItemTrackRequest();
        request.setAppId(10229);
        // The store and user ids come straight from preferences and are null when they were never
        // saved.
        request.setStoreId(prefs.getStoreId());
        request.setUserId(prefs.getUserId());
        request.setSessionId(prefs.getSessionId());
        request.setDeviceId(prefs.getDeviceToken());
        request.setDeviceType("A");
        request.setAppVersion(AppConstants.versionName);
        return request;
    }

    public static void setIsAdViewed(boolean viewed) {
        isAdViewed = viewed;
    }

    public static boolean getIsAdViewed() {
        return isAdViewed;
    }

    public static void destroyPlugins() {
        Log.d(TAG, "destroyPlugins");
    }

    public static void setBlueconicPageViewValue(Context context, String pageId) {
        Log.d(TAG, "BlueConic page view: " + pageId);
    }

    public static void setBlueconicPropertyValue(Context context, String propertyId, String value) {
        Log.d(TAG, "BlueConic property " + propertyId + " = " + value);
    }

    public static void addBlueconicScreenName(Context context, String screenName) {
        Log.d(TAG, "BlueConic screen: " + screenName);
    }

    public static void fbEventProductSearch(Context context, String searchQuery) {
        Log.d(TAG, "Product search event: " + searchQuery);
    }

    public static Intent notifyIntent(Context context, String targetType, String targetContent, String listId, String from, boolean fromSplash) {
        // The type is trimmed and lower-cased with Locale.ROOT so that matching does not depend on
        // the device language, and a null type or content becomes an empty string. For example, "
        // Deals " becomes "deals" and opens search results.
        String type = targetType == null ? "" : targetType.trim().toLowerCase(Locale.ROOT);
        String content = targetContent == null ? "" : targetContent;
        Intent intent;
        switch (type) {
            case "product":
                intent = new Intent(context, ProductDetailActivity.class);
                // Content that is not a number becomes product id 0 through parseInt's fallback.
                intent.putExtra("product_id", parseInt(content, 0));
                intent.putExtra("image", "");
                intent.putExtra("is_wine_club", false);
                break;
            case "search": {
                // The search screen receives its filter as Gson JSON for the first page of 20
                // results for the keyword, with no category.
                ProductSearchModel model = new ProductSearchModel();
                model.setKeyWord(content);
                model.setCategoryId("");
                model.setPageNumber(1);
                model.setPageSize(20);
                intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("SelectedCategory", -1);
                intent.putExtra("FilterModel", new Gson().toJson(model));
                break;
            }
            case "deal":
            case "deals":
                intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("group_id", parseInt(content, 0));
                intent.putExtra("group_name", "Deals");
                break;
            case "toppicks":
                intent = new Intent(context, TopPicksActivity.class);
                intent.putExtra("TopStorePicks", content);
                intent.putExtra("FeatureStaffTitle", "Top Picks");
                break;
            case "notification":
                intent = new Intent(context, NotificationsActivity.class);
                break;
            case "order":
            case "orders":
                // An order id not found among the orders saved in Realm opens HomeActivity instead
                // of the order details.
                if (isSavedOrder(content)) {
                    intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("order_id", content);
                } else {
                    intent = new Intent(context, HomeActivity.class);
                }
                break;
            case "reward":
                intent = new Intent(context, RewardsActivity.class);
                break;
            case "wineclub":
                intent = new Intent(context, WineClubListActivity.class);
                break;
            case "weblink":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(withScheme(content)));
                break;
            case "internalweblink":
                intent = new Intent(context, AddInternalinkActivity.class);
                intent.putExtra("link", withScheme(content));
                intent.putExtra("name", "");
                break;
            default:
                intent = new Intent(context, HomeActivity.class);
                break;
        }
        // These extras are added for every target, including the view intent for outside links.
        // They carry the original type and content as received, not the normalized values.
        intent.putExtra("from_splash", fromSplash);
        intent.putExtra("from", from);
        intent.putExtra("promotionType", targetType);
        intent.putExtra("targetContent", targetContent);
        intent.putExtra("ListId", listId);
        // When the context is not an Activity, NEW_TASK is needed to start the intent.
        if (activityOf(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static boolean isSavedOrder(String orderId) {
        OrdersResponse orders = RealmUitlity.getSavedOrdersResponse();
        if (orders == null || orders.getListOrder() == null) {
            return false;
        }
        for (ListOrder order : orders.getListOrder()) {
            // Case-insensitive match. orderId is never null here because notifyIntent passes the
            // normalized content, and orders with a null id do not match.
            if (orderId.equalsIgnoreCase(order.getOrderId())) {
                return true;
            }
        }
        return false;
    }

    private static String withScheme(String link) {
        return link.startsWith("htt") ? link : "https://" + link;
    }

    private static int parseInt(String value, int fallback) {
        try {
            // Trims before parsing. Null, empty, non-numeric or out-of-range values give the
            // fallback; for example " 42 " gives 42, while "4.2" gives the fallback.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
