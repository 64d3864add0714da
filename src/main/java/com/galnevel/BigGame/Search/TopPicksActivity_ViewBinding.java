/*
 * Sets a TopPicksActivity's view fields from a layout and clears them again. The one-argument
 * constructor searches the activity's window decor view, so it must run after the content view is
 * set; the two-argument form accepts any root view that contains every id. unbind nulls the target
 * and every field it set, and a second unbind throws rather than passing silently.
 */
package com.galnevel.BigGame.Search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.BigGame.Utility.CustomAutoCompleteTextView;
import com.galnevel.abcpackage.R;

/**
 * Looks up the views of fragment_search_result for TopPicksActivity. It throws if an id is
 * missing or has another view class.
 */
public class TopPicksActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private TopPicksActivity target;

    @UiThread
    public TopPicksActivity_ViewBinding(TopPicksActivity target) {
        // The decor view contains the content view, so views set with setContentView are found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopPicksActivity_ViewBinding(TopPicksActivity target, View source) {
        this.target = target;

        // Each lookup passes a field description for the exception message, so a failure names the
        // first field whose id is missing or of the wrong class.
        target.rl_filter_coach = Utils.findRequiredViewAsType(source, R.id.rl_filter_coach, "field 'rl_filter_coach'", RelativeLayout.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
        target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The field btnCart is bound to the img_cart id as an ImageView.
        target.btnCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'btnCart'", ImageView.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
        target.tv_filer_count = Utils.findRequiredViewAsType(source, R.id.tv_filer_count, "field 'tv_filer_count'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", CustomAutoCompleteTextView.class);
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        target.layoutNoResults = Utils.findRequiredViewAsType(source, R.id.layout_no_results, "field 'layoutNoResults'", RelativeLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
        target.dummy_add_img = Utils.findRequiredViewAsType(source, R.id.dummy_add_img, "field 'dummy_add_img'", ImageView.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopPicksActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views once the layout is
        // released.
        target.rl_filter_coach = null;
        target.layoutParent = null;
        target.imgNavBack = null;
        target.search_layout = null;
        target.tvToolbarTitle = null;
        target.btnCart = null;
        target.tvCartCount = null;
        target.tv_filer_count = null;
        target.editSearch = null;
        target.imgSearch = null;
        target.imgFilter = null;
        target.layoutNoResults = null;
        target.toolbarLayout = null;
        target.dummy_add_img = null;
        target.searchRecyclerView = null;
    }
}
