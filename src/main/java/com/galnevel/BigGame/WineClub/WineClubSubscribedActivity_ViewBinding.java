/*
 * Links WineClubSubscribedActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor uses the activity window's decor view as the root, so
 * setContentView must have run first; the two-argument one looks each id up under the given root
 * and stores the result in the matching field. unbind() nulls those same fields and can succeed
 * only once.
 */
package com.galnevel.BigGame.WineClub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class WineClubSubscribedActivity_ViewBinding implements Unbinder {
  private WineClubSubscribedActivity target;

  /**
   * Lets the activity bind without passing a root view.
   */
  public WineClubSubscribedActivity_ViewBinding(WineClubSubscribedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WineClubSubscribedActivity_ViewBinding(WineClubSubscribedActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name, so a missing id or a view of another class fails with
    // that field named in the error.
    target.rvSubsList = Utils.findRequiredViewAsType(source, R.id.rv_subslist, "field 'rvSubsList'", RecyclerView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.layoutSubsciptions = Utils.findRequiredViewAsType(source, R.id.layout_subsciptions, "field 'layoutSubsciptions'", RelativeLayout.class);
    target.layoutSubsEmpty = Utils.findRequiredViewAsType(source, R.id.layout_subs_empty, "field 'layoutSubsEmpty'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.featuredRecyclerView = Utils.findRequiredViewAsType(source, R.id.featuredRecyclerView, "field 'featuredRecyclerView'", RecyclerView.class);
    target.txtViewMore = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txtViewMore'", TextView.class);
    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txt_list_name, "field 'txtListName'", TextView.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.ll_viewall, "field 'llViewAll'", RelativeLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    WineClubSubscribedActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Only the twelve bound fields are cleared; other activity state is left as it is.
    target.rvSubsList = null;
    target.imgNavBack = null;
    target.tvToolbarTitle = null;
    target.parentLayout = null;
    target.layoutSubsciptions = null;
    target.layoutSubsEmpty = null;
    target.toolbarLayout = null;
    target.featuredRecyclerView = null;
    target.txtViewMore = null;
    target.txtListName = null;
    target.llViewAll = null;
    target.imgCart = null;
  }
}
