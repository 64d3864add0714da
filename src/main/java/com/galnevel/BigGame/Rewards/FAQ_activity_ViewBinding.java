/*
 * Fills the view fields of FAQ_activity from a view hierarchy and clears them again on unbind.
 * Each lookup is by resource id and is required, so a layout that lacks one of these ids, or holds
 * a view of another type there, fails during construction.
 */
package com.galnevel.BigGame.Rewards;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class FAQ_activity_ViewBinding implements Unbinder {
  private FAQ_activity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public FAQ_activity_ViewBinding(FAQ_activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FAQ_activity_ViewBinding(FAQ_activity target, View source) {
    this.target = target;

    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.webViewTermsCond = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_cond, "field 'webViewTermsCond'", WebView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FAQ_activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call throw instead of nulling the fields
    // again.
    this.target = null;

    target.imgNavBack = null;
    target.tvToolbarTitle = null;
    target.webViewTermsCond = null;
    target.img_profile = null;
    target.toolbarLayout = null;
  }
}
