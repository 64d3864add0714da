/*
 * Binds the eight views that WineClubListActivity uses by id, taking them either from a given root
 * view or from the activity window's decor view, and nulls them all on unbind.
 */
package com.galnevel.BigGame.WineClub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class WineClubListActivity_ViewBinding implements Unbinder {
  private WineClubListActivity target;

  public WineClubListActivity_ViewBinding(WineClubListActivity target) {
    // Views are looked up from the window's decor view, so setContentView must run first; onCreate
    // calls ButterKnife.bind after it for that reason.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and typed: a missing id or a view of another type throws. imgSearch
   * comes from img_search and btnCart from img_cart.
   */
  public WineClubListActivity_ViewBinding(WineClubListActivity target, View source) {
    this.target = target;

    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'btnCart'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.layoutNoResults = Utils.findRequiredViewAsType(source, R.id.layout_no_results, "field 'layoutNoResults'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WineClubListActivity target = this.target;
    // unbind works only once: the target reference is cleared before the fields, so a repeat call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views; the activity must
    // not use them after this call.
    target.searchRecyclerView = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgSearch = null;
    target.btnCart = null;
    target.toolbarLayout = null;
    target.layoutParent = null;
    target.layoutNoResults = null;
  }
}
