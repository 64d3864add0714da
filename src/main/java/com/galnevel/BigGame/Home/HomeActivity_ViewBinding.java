/*
 * Wires HomeActivity's view fields to the widgets of its layout and later releases them. The
 * two-argument constructor resolves each of 35 ids under a root view, checks the widget's type and
 * stores it in the matching activity field. The one-argument constructor uses the activity
 * window's decor view as that root. unbind then nulls every one of those fields and the binder's
 * own reference, so it must come after construction and can succeed once only.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null once unbind has run, which is how a
     * second unbind call is detected.
     */
    private HomeActivity target;

    /**
     * Marked for the main thread. Because it searches the decor view, the activity's content view
     * must already be set, or the required lookups below find no matching ids and throw.
     */
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if its id is absent under source or the view found is not of the
     * requested class, and the quoted text names the field in that error. The assignments run in
     * order, so a failure partway leaves the earlier fields already set.
     */
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Six LinearLayout containers come first. The six ImageViews from img_home_icon to
        // img_abc_deal_icon and the six TextViews from txt_home to txt_abc_deal are bound further
        // down.
        target.homeFragment = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'homeFragment'", LinearLayout.class);
        target.searchFragment = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchFragment'", LinearLayout.class);
        target.orderFragment = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'orderFragment'", LinearLayout.class);
        target.favouritesFragment = Utils.findRequiredViewAsType(source, R.id.layout_favourites, "field 'favouritesFragment'", LinearLayout.class);
        target.RecipesFragment = Utils.findRequiredViewAsType(source, R.id.layout_recipes, "field 'RecipesFragment'", LinearLayout.class);
        target.layourDeals = Utils.findRequiredViewAsType(source, R.id.layout_abc_deal, "field 'layourDeals'", LinearLayout.class);
        target.homeIcon = Utils.findRequiredViewAsType(source, R.id.img_home_icon, "field 'homeIcon'", ImageView.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.img_search_icon, "field 'searchIcon'", ImageView.class);
        target.orderIcon = Utils.findRequiredViewAsType(source, R.id.img_order_icon, "field 'orderIcon'", ImageView.class);
        target.favouriteIcon = Utils.findRequiredViewAsType(source, R.id.img_favourite_icon, "field 'favouriteIcon'", ImageView.class);
        target.recipesIcon = Utils.findRequiredViewAsType(source, R.id.img_recipes_icon, "field 'recipesIcon'", ImageView.class);
        target.abcDealIcon = Utils.findRequiredViewAsType(source, R.id.img_abc_deal_icon, "field 'abcDealIcon'", ImageView.class);
        // cartBtn and menuBtn are bound as ImageViews, not Buttons, and no click listeners are
        // attached anywhere in this class; only field assignment happens here.
        target.cartBtn = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'cartBtn'", ImageView.class);
        target.menuBtn = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'menuBtn'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
        // A view of another type in the layout under this id, or under toolbar_layout, fails here
        // at bind time rather than later when the field is used.
        target.storeIconDropDown = Utils.findRequiredViewAsType(source, R.id.layout_store_drop_icon, "field 'storeIconDropDown'", RelativeLayout.class);
        target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.app_store_logo, "field 'imgStoreLogo'", ImageView.class);
        target.imgUserImage = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'imgUserImage'", ImageView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
        // The drawer, its RecyclerView and the navigation texts are all required lookups like the
        // rest, so the layout must contain every one of these ids.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.navRecyclerView = Utils.findRequiredViewAsType(source, R.id.navRecyclerView, "field 'navRecyclerView'", RecyclerView.class);
        target.tvNavUserName = Utils.findRequiredViewAsType(source, R.id.tv_nav_user_name, "field 'tvNavUserName'", TextView.class);
        target.tvPoweredBy = Utils.findRequiredViewAsType(source, R.id.tv_powered_by, "field 'tvPoweredBy'", TextView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'tvHome'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'tvSearch'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'tvOrder'", TextView.class);
        target.tvFavourite = Utils.findRequiredViewAsType(source, R.id.txt_favourite, "field 'tvFavourite'", TextView.class);
        target.tvRecipes = Utils.findRequiredViewAsType(source, R.id.txt_recipes, "field 'tvRecipes'", TextView.class);
        target.txt_abc_deal = Utils.findRequiredViewAsType(source, R.id.txt_abc_deal, "field 'txt_abc_deal'", TextView.class);
        target.profileShortLayout = Utils.findRequiredViewAsType(source, R.id.profile_short_layout, "field 'profileShortLayout'", RelativeLayout.class);
        // layoutParent is the only ConstraintLayout field.
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", ConstraintLayout.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
        target.dummy_add_img = Utils.findRequiredViewAsType(source, R.id.dummy_add_img, "field 'dummy_add_img'", ImageView.class);
        target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
        target.tv_order_ready_count = Utils.findRequiredViewAsType(source, R.id.tv_order_ready_count, "field 'tv_order_ready_count'", TextView.class);
    }

    /**
     * Annotated CallSuper, so a subclass overriding unbind must still call this version or the
     * activity's fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // The first call nulls target, so any later call reaches this check and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binder's own reference first puts it in the released state that the guard
        // above tests for.
        this.target = null;

        // Nulls the same 35 fields the constructor set, so the activity holds no widget references
        // afterwards. Any activity code that reads these fields after unbinding gets null.
        target.homeFragment = null;
        target.searchFragment = null;
        target.orderFragment = null;
        target.favouritesFragment = null;
        target.RecipesFragment = null;
        target.layourDeals = null;
        target.homeIcon = null;
        target.searchIcon = null;
        target.orderIcon = null;
        target.favouriteIcon = null;
        target.recipesIcon = null;
        target.abcDealIcon = null;
        target.cartBtn = null;
        target.menuBtn = null;
        target.toolbarTitle = null;
        target.storeIconDropDown = null;
        target.imgStoreLogo = null;
        target.imgUserImage = null;
        target.toolbarLayout = null;
        target.mDrawerLayout = null;
        target.navRecyclerView = null;
        target.tvNavUserName = null;
        target.tvPoweredBy = null;
        target.tvHome = null;
        target.tvSearch = null;
        target.tvOrder = null;
        target.tvFavourite = null;
        target.tvRecipes = null;
        target.txt_abc_deal = null;
        target.profileShortLayout = null;
        target.layoutParent = null;
        target.tvCartCount = null;
        target.dummy_add_img = null;
        target.version_tv = null;
        target.tv_order_ready_count = null;
    }
}
