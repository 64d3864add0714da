/*
 * Main screen with a bottom tab bar, a side drawer and a toolbar, filled from the store home
 * response cached in Realm. onCreate binds views and registers with five shared observers, then
 * draws the store, picks the first tab and may open the intro tutorial, a home ad and a curbside
 * check. Replies to APICallSingleton requests come back through those observers into update, which
 * moves to the UI thread and hands each one to showStore, showCurbsideOrders, showSignedOut or the
 * re-login steps. Every tab change goes through selectTab.
 */
package com.galnevel.BigGame.Home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AbcDeals.AbcDealsTypeFragment;
import com.galnevel.BigGame.Favourites.FragmentFavourites;
import com.galnevel.BigGame.Filters.FiltersActivity;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.LogoutObserver;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.Orders.CurbsideImherePopup;
import com.galnevel.BigGame.Orders.FragmentOrders;
import com.galnevel.BigGame.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.Profile.ProfileActivity;
import com.galnevel.BigGame.Search.SearchTypeSelectActivity;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.LoginService;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, Observer, HomeCategoryAdapter.OnCategoryClickListener {

    @BindView(R.id.layout_home)
    LinearLayout homeFragment;
    @BindView(R.id.layout_search)
    LinearLayout searchFragment;
    @BindView(R.id.layout_order)
    LinearLayout orderFragment;
    @BindView(R.id.layout_favourites)
    LinearLayout favouritesFragment;
    @BindView(R.id.layout_recipes)
    LinearLayout RecipesFragment;
    @BindView(R.id.layout_abc_deal)
    LinearLayout layourDeals;
    @BindView(R.id.img_home_icon)
    ImageView homeIcon;
    @BindView(R.id.img_search_icon)
    ImageView searchIcon;
    @BindView(R.id.img_order_icon)
    ImageView orderIcon;
    @BindView(R.id.img_favourite_icon)
    ImageView favouriteIcon;
    @BindView(R.id.img_recipes_icon)
    ImageView recipesIcon;
    @BindView(R.id.img_abc_deal_icon)
    ImageView abcDealIcon;
    @BindView(R.id.img_cart)
    ImageView cartBtn;
    @BindView(R.id.btn_menu)
    ImageView menuBtn;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_store_drop_icon)
    RelativeLayout storeIconDropDown;
    @BindView(R.id.app_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.app_logo)
    ImageView imgUserImage;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navRecyclerView)
    RecyclerView navRecyclerView;
    @BindView(R.id.tv_nav_user_name)
    TextView tvNavUserName;
    @BindView(R.id.tv_powered_by)
    TextView tvPoweredBy;
    @BindView(R.id.txt_home)
    TextView tvHome;
    @BindView(R.id.txt_search)
    TextView tvSearch;
    @BindView(R.id.txt_order)
    TextView tvOrder;
    @BindView(R.id.txt_favourite)
    TextView tvFavourite;
    @BindView(R.id.txt_recipes)
    TextView tvRecipes;
    @BindView(R.id.txt_abc_deal)
    TextView txt_abc_deal;
    @BindView(R.id.profile_short_layout)
    RelativeLayout profileShortLayout;
    @BindView(R.id.layout_parent)
    ConstraintLayout layoutParent;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.dummy_add_img)
    ImageView dummy_add_img;
    @BindView(R.id.version_tv)
    TextView version_tv;
    @BindView(R.id.tv_order_ready_count)
    TextView tv_order_ready_count;

    /**
     * Preferences file and key that record whether the intro tutorial has already been launched.
     */
    static final String START_PREFS = "start_screens";
    static final String TUTORIAL_SHOWN = "intro_tutorial_shown";

    RecyclerView rvHomeCategories;
    TextView tvRecipesText;
    View fragmentContainer;
    SideMenuAdapter sideMenuAdapter;
    /**
     * Last curbside response, kept so the popup can be reopened from the ready-count badge; set to
     * null on sign-out.
     */
    CurbsideReadyOrdersResponse curbsideOrders;
    /**
     * Resource id of the current tab, or 0 before the first selectTab call; showStore treats 0 as
     * the home tab.
     */
    int selectedTab;
    /**
     * Set when a session expiry is handled, so the next LoginObserver notice is taken as the
     * re-login reply.
     */
    boolean awaitingReLogin;
    /**
     * Set while the store home is reloaded after re-login; the next store notice rebuilds the
     * current tab and clears this flag.
     */
    boolean reloadingAfterReLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        rvHomeCategories = findViewById(R.id.rv_home_categories);
        tvRecipesText = findViewById(R.id.tv_recipes_text);
        fragmentContainer = findViewById(R.id.fragment_container);
        rvHomeCategories.setLayoutManager(new LinearLayoutManager(this));
        navRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.setToolbarColor(profileShortLayout);
        version_tv.setText("Version " + AppConstants.versionName);

        homeFragment.setOnClickListener(this);
        searchFragment.setOnClickListener(this);
        orderFragment.setOnClickListener(this);
        favouritesFragment.setOnClickListener(this);
        RecipesFragment.setOnClickListener(this);
        layourDeals.setOnClickListener(this);
        cartBtn.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        menuBtn.setOnClickListener(this);
        storeIconDropDown.setOnClickListener(this);
        profileShortLayout.setOnClickListener(this);
        tv_order_ready_count.setOnClickListener(this);

        // Registered before showStore, so the reply to a store-home request that showStore may
        // issue is heard.
        StoreGetHomeObserver.getSharedInstance().addObserver(this);
        CurbsideReadyOrdersObserver.getSharedInstance().addObserver(this);
        LogoutObserver.getSharedInstance().addObserver(this);
        SessionExpiryObserver.getSharedInstance().addObserver(this);
        LoginObserver.getSharedInstance().addObserver(this);

        showStore();
        // isReceipe is a one-shot static flag: it is cleared here so only this launch opens on the
        // recipes tab.
        if (AppConstants.isReceipe) {
            AppConstants.isReceipe = false;
            selectTab(R.id.layout_recipes);
        } else {
            selectTab(R.id.layout_home);
        }
        showIntroTutorialOnce();
        showHomeAd();
        // Curbside orders are fetched only for a signed-in user; the reply arrives through
        // CurbsideReadyOrdersObserver.
        if (SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
            APICallSingleton.getInstance(this).makeCurbsideReadyOrderRequest(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer name and the cart badge from the cached response on every return to
        // this screen.
        showUser();
        // Still null until a store response with an app menu has been shown.
        if (sideMenuAdapter != null) {
            sideMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every observer added in onCreate; otherwise the shared observables would keep
        // this destroyed activity and keep calling its update.
        StoreGetHomeObserver.getSharedInstance().deleteObserver(this);
        CurbsideReadyOrdersObserver.getSharedInstance().deleteObserver(this);
        LogoutObserver.getSharedInstance().deleteObserver(this);
        SessionExpiryObserver.getSharedInstance().deleteObserver(this);
        LoginObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    private void showStore() {
        // With nothing cached, this requests the home data and stops; when the reply is announced
        // through StoreGetHomeObserver, update calls this method again.
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        if (home == null) {
            APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
            return;
        }
        if (home.getStoreFilters() != null) {
            rvHomeCategories.setAdapter(new HomeCategoryAdapter(this, this, home.getStoreFilters()));
        }
        if (home.getAppMenu() != null && home.getAppMenu().getListAppMenu() != null) {
            sideMenuAdapter = new SideMenuAdapter(this, home.getAppMenu().getListAppMenu());
            navRecyclerView.setAdapter(sideMenuAdapter);
        }
        // The store name goes in the title only on the home tab; in onCreate selectedTab is still
        // 0 here, because showStore runs before selectTab.
        if (selectedTab == 0 || selectedTab == R.id.layout_home) {
            toolbarTitle.setText(home.getStoreName());
        }
        showUser();
    }

    private void showUser() {
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        CustomerInfo info = home == null ? null : home.getCustomerInfo();
        if (SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
            // Signed in: the cached first and last name joined by a space (first name A and last
            // name B give "A B"), or the saved user name when no customer info is cached. Signed
            // out: the sign-in prompt.
            tvNavUserName.setText(info == null ? SharedPrefencesSingleton.getInstance(this).getUserName() : info.getFirstName() + " " + info.getLastName());
        } else {
            tvNavUserName.setText(getString(R.string.start_sign_in));
        }
        // Without cached customer info the badge falls back to 0.
        setCartCount(info == null ? 0 : info.getCartItemCount());
    }

    public void setCartCount(int count) {
        tvCartCount.setText("" + count);
        // Example: a count of 3 with InStoreOnly false shows a visible "3"; with InStoreOnly true
        // both the badge and the cart button are hidden, whatever the count.
        if (count == 0 || AppConstants.InStoreOnly) {
            tvCartCount.setVisibility(View.GONE);
        } else {
            tvCartCount.setVisibility(View.VISIBLE);
        }
        cartBtn.setVisibility(AppConstants.InStoreOnly ? View.GONE : View.VISIBLE);
    }

    private void showIntroTutorialOnce() {
        SharedPreferences prefs = getSharedPreferences(START_PREFS, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(TUTORIAL_SHOWN, false)) {
            // The flag is saved before the tutorial starts, so later creations of this activity do
            // not launch it again, however it was left.
            prefs.edit().putBoolean(TUTORIAL_SHOWN, true).apply();
            startActivity(new Intent(this, IntroTutorialView.class));
        }
    }

    private void showHomeAd() {
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // Runs only if the ad has not been viewed and the cached response lists at least one ad;
        // the first ad's id goes to the tracking request before InAppAd opens.
        if (!Utility.getIsAdViewed() && home != null && home.getAdsList() != null && home.getAdsList().size() > 0) {
            APICallSingleton.getInstance(this).promotionAdTrackRequest(this, home.getAdsList().get(0).getAdId(), "A", "V");
            startActivity(new Intent(this, InAppAd.class));
        }
    }

    private void selectTab(int tabId) {
        selectedTab = tabId;
        // The three arrays are parallel: index i pairs a tab with its icon and label, so a new tab
        // must be added at the same index in all three.
        LinearLayout[] tabs = {homeFragment, orderFragment, favouritesFragment, RecipesFragment, layourDeals, searchFragment};
        ImageView[] icons = {homeIcon, orderIcon, favouriteIcon, recipesIcon, abcDealIcon, searchIcon};
        TextView[] texts = {tvHome, tvOrder, tvFavourite, tvRecipes, txt_abc_deal, tvSearch};
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        int selectedColor = Color.parseColor(AppConstants.themeColor);
        for (int i = 0; i < tabs.length; i++) {
            // Matching is by view id: the tab whose id equals tabId is tinted with the theme
            // colour, and every other tab is reset to grey with no tint.
            boolean selected = tabs[i].getId() == tabId;
            tabs[i].setSelected(selected);
            texts[i].setTextColor(selected ? selectedColor : Color.parseColor("#777777"));
            if (selected) {
                icons[i].setColorFilter(selectedColor);
            } else {
                icons[i].clearColorFilter();
            }
        }

        // The home category list and the recipes text sit outside the fragment container, so they
        // are toggled here instead of being swapped as fragments.
        rvHomeCategories.setVisibility(tabId == R.id.layout_home ? View.VISIBLE : View.GONE);
        tvRecipesText.setVisibility(tabId == R.id.layout_recipes ? View.VISIBLE : View.GONE);
        Fragment fragment = null;
        // Home and recipes, and any id without a case, leave fragment null, which hides the
        // container below.
        switch (tabId) {
            case R.id.layout_home:
                StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
                toolbarTitle.setText(home == null ? "" : home.getStoreName());
                break;
            case R.id.layout_order:
                toolbarTitle.setText(tvOrder.getText());
                fragment = FragmentOrders.newInstance();
                break;
            case R.id.layout_favourites:
                toolbarTitle.setText(tvFavourite.getText());
                fragment = FragmentFavourites.newInstance();
                break;
            case R.id.layout_recipes:
                toolbarTitle.setText(tvRecipes.getText());
                break;
            case R.id.layout_abc_deal:
                toolbarTitle.setText(txt_abc_deal.getText());
                fragment = AbcDealsTypeFragment.newInstance();
                break;
        }
        // Looked up before any transaction, and used only to remove the old fragment when the new
        // tab has none.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragmentContainer.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets a tab change that comes after onSaveInstanceState, such
            // as a reload from update, go through instead of throwing, though that change is not
            // kept in saved state.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        } else {
            fragmentContainer.setVisibility(View.GONE);
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            }
        }
    }

    private void openSearch() {
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // Search opens only when the cached response has at least one store filter; otherwise the
        // tap does nothing.
        if (home == null || home.getStoreFilters() == null || home.getStoreFilters().size() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        // Search always starts on the first category, index 0.
        bundle.putInt("SelectedCategory", 0);
        Utility.gotoActivity(this, SearchTypeSelectActivity.class, false, bundle);
    }

    /**
     * A null cls starts a logout, whose reply comes back as a LogoutObserver notice; HomeActivity
     * stays on this screen and picks a tab; any other class is opened through Utility.gotoActivity
     * with finishCurrent passed on.
     */
    public void closeDrawer(Class<?> cls, boolean finishCurrent) {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        if (cls == null) {
            APICallSingleton.getInstance(this).makeLogout(this);
        } else if (cls == HomeActivity.class) {
            // The same one-shot recipes flag that onCreate checks.
            if (AppConstants.isReceipe) {
                AppConstants.isReceipe = false;
                selectTab(R.id.layout_recipes);
            } else {
                selectTab(R.id.layout_home);
            }
        } else {
            Utility.gotoActivity(this, cls, finishCurrent, new Bundle());
        }
    }

    /**
     * Handles a LogoutObserver notice. It hides the ready-count badge, drops the kept curbside
     * response, blanks the saved login type, returns to the home tab and requests fresh store
     * data.
     */
    private void showSignedOut() {
        tv_order_ready_count.setVisibility(View.GONE);
        curbsideOrders = null;
        SharedPrefencesSingleton.getInstance(this).saveLoginType("");
        showUser();
        // showUser may still read a nonzero count from the cached customer info, so the badge is
        // set to 0 after it.
        setCartCount(0);
        selectTab(R.id.layout_home);
        Utility.showToast(getString(R.string.start_signed_out), this);
        APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
    }

    private void showCurbsideOrders(CurbsideReadyOrdersResponse response) {
        curbsideOrders = response;
        // A null response or null order list counts as 0, which hides the badge and skips the
        // popup; two ready orders show "2" and open the popup.
        int count = response == null || response.getCSOrderList() == null ? 0 : response.getCSOrderList().size();
        tv_order_ready_count.setText("" + count);
        tv_order_ready_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            showCurbsidePopup();
        }
    }

    private void showCurbsidePopup() {
        // Returns when there is nothing to show, the activity is finishing, or state is already
        // saved, since show() would then throw IllegalStateException. It also returns when a popup
        // with this tag is open, so repeated notices do not stack dialogs.
        if (curbsideOrders == null || isFinishing() || getSupportFragmentManager().isStateSaved()
                || getSupportFragmentManager().findFragmentByTag("curbside_popup") != null) {
            return;
        }
        CurbsideImherePopup popup = new CurbsideImherePopup();
        Bundle bundle = new Bundle();
        // The whole response goes to the popup under the key Curb_Orders.
        bundle.putParcelable("Curb_Orders", curbsideOrders);
        popup.setArguments(bundle);
        popup.show(getSupportFragmentManager(), "curbside_popup");
    }

    @Override
    public void onCategoryClickListener(int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_favourites:
                // Favourites needs a signed-in user; anyone else is sent to the intro screen
                // instead.
                if (SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
                    selectTab(v.getId());
                } else {
                    Utility.gotoActivity(this, IntroScreenActivity.class, false, new Bundle());
                }
                break;
            case R.id.layout_home:
            case R.id.layout_order:
            case R.id.layout_recipes:
            case R.id.layout_abc_deal:
                selectTab(v.getId());
                break;
            case R.id.layout_search:
                // Search does not switch tabs; it opens a separate screen.
                openSearch();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.btn_menu:
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.layout_store_drop_icon:
                startActivity(new Intent(this, StoreDropDown.class));
                break;
            case R.id.profile_short_layout:
                mDrawerLayout.closeDrawer(GravityCompat.START);
                if (SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
                    Utility.gotoActivity(this, ProfileActivity.class, false, new Bundle());
                } else {
                    Utility.gotoActivity(this, IntroScreenActivity.class, false, new Bundle());
                }
                break;
            case R.id.tv_order_ready_count:
                // Reopens the popup from the kept response; the guard in showCurbsidePopup stops a
                // second copy.
                showCurbsidePopup();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Imhereactivity's result: the checked-in order is no longer waiting for curbside pick-up.
        if (requestCode == FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Re-fetches ready curbside orders; the reply goes through CurbsideReadyOrdersObserver
            // to showCurbsideOrders, which refreshes the badge.
            APICallSingleton.getInstance(this).makeCurbsideReadyOrderRequest(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns to the home tab, and leaves the activity only
        // from home.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (selectedTab != R.id.layout_home) {
            selectTab(R.id.layout_home);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * LoginService signs in again with the saved credentials when it hears "ReLogin". Raises that
     * do not come through APICallSingleton (SideMenuAdapter, and the 401 replies that raise
     * "ReLogin" directly) do not start it, so it is started here and the notice is raised again for
     * it. Its LoginObserver reply then reloads the store home with the new session.
     */
    private void onSessionExpired() {
        // Set before the service check, so the next LoginObserver notice counts as the re-login
        // reply even when the service was already running.
        awaitingReLogin = true;
        if (!Utility.isServiceRunning(this, LoginService.class)) {
            Utility.loginServiceStart(this);
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it there
        // otherwise, so views are only touched from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Store notices with null data are ignored. After a re-login, selectTab rebuilds
                // the current tab so its fragment is recreated under the new session.
                if (observable instanceof StoreGetHomeObserver && data != null) {
                    showStore();
                    if (reloadingAfterReLogin) {
                        reloadingAfterReLogin = false;
                        selectTab(selectedTab);
                    }
                }
                if (observable instanceof CurbsideReadyOrdersObserver) {
                    // The payload is cast directly; a null payload is treated as zero orders.
                    showCurbsideOrders((CurbsideReadyOrdersResponse) data);
                }
                if (observable instanceof LogoutObserver) {
                    showSignedOut();
                }
                if (observable instanceof SessionExpiryObserver) {
                    onSessionExpired();
                }
                // Only a login that follows a session expiry triggers the reload; the store reply
                // then reaches the first branch above with reloadingAfterReLogin set.
                if (observable instanceof LoginObserver && awaitingReLogin) {
                    awaitingReLogin = false;
                    reloadingAfterReLogin = true;
                    APICallSingleton.getInstance(HomeActivity.this).makeStoreGetHomeRequest(HomeActivity.this);
                }
            }
        });
    }
}
