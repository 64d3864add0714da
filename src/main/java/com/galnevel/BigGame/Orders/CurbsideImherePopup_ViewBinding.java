/*
 * Looks up the popup's four views by id and stores them in its fields. It fails fast if a view is
 * missing or has the wrong type. unbind clears those fields again.
 */
package com.galnevel.BigGame.Orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class CurbsideImherePopup_ViewBinding implements Unbinder {
  private CurbsideImherePopup target;

  @UiThread
  public CurbsideImherePopup_ViewBinding(CurbsideImherePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast. The quoted
    // field name is used in that error message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", CardView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.orders_recyler_view = Utils.findRequiredViewAsType(source, R.id.orders_recyler_view, "field 'orders_recyler_view'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CurbsideImherePopup target = this.target;
    // Every binding can be unbound only once. A second call throws because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.img_close = null;
    target.orders_recyler_view = null;
    target.tv_title = null;
  }
}
