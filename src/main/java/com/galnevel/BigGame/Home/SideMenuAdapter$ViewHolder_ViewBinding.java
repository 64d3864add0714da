/*
 * Binds the views of one side menu row to the fields of a SideMenuAdapter.ViewHolder. The
 * constructor looks up each of the four views by id and fails if any is missing or has another
 * type. unbind() clears those fields again.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class SideMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SideMenuAdapter.ViewHolder target;

  public SideMenuAdapter$ViewHolder_ViewBinding(SideMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.imgMenuIcon = Utils.findRequiredViewAsType(source, R.id.img_menu_icon, "field 'imgMenuIcon'", ImageView.class);
    target.imgMenuImage = Utils.findRequiredViewAsType(source, R.id.img_menu_image, "field 'imgMenuImage'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SideMenuAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so calling unbind() a second time throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuTitle = null;
    target.imgMenuIcon = null;
    target.imgMenuImage = null;
    target.tvCount = null;
  }
}
