/*
 * Fills FragmentOrders' four view fields by id from the inflated root view.
 * Utils.findRequiredViewAsType fails when a required view is missing or has another type. unbind
 * sets those fields to null, along with this binding's stored target.
 */
package com.galnevel.BigGame.Orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class FragmentOrders_ViewBinding implements Unbinder {
  private FragmentOrders target;

  public FragmentOrders_ViewBinding(FragmentOrders target, View source) {
    this.target = target;

    target.ordersRecylerView = Utils.findRequiredViewAsType(source, R.id.orders_recyler_view, "field 'ordersRecylerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.noOrdersLayout = Utils.findRequiredViewAsType(source, R.id.no_orders_layout, "field 'noOrdersLayout'", RelativeLayout.class);
    target.askSigninLayout = Utils.findRequiredViewAsType(source, R.id.ask_signin_layout, "field 'askSigninLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentOrders target = this.target;
    // target serves as the bound flag: once unbind has set it to null, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecylerView = null;
    target.rootLayout = null;
    target.noOrdersLayout = null;
    target.askSigninLayout = null;
  }
}
