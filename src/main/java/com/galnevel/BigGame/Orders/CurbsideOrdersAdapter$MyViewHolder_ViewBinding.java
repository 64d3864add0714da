/*
 * Looks up the seven views of one curbside order row by id and stores them in the fields of an
 * adapter view holder. The lookup fails if any view is missing or has the wrong type. unbind nulls
 * every field and can be called only once.
 */
package com.galnevel.BigGame.Orders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class CurbsideOrdersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CurbsideOrdersAdapter.MyViewHolder target;

  @UiThread
  public CurbsideOrdersAdapter$MyViewHolder_ViewBinding(CurbsideOrdersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or the view is not of the given
    // class. The quoted field name appears in the error message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderedTime = Utils.findRequiredViewAsType(source, R.id.tv_ordered_time, "field 'tvOrderedTime'", TextView.class);
    target.tvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_amt, "field 'tvOrderAmt'", TextView.class);
    target.btn_im_here = Utils.findRequiredViewAsType(source, R.id.btn_im_here, "field 'btn_im_here'", Button.class);
  }

  @Override
  public void unbind() {
    CurbsideOrdersAdapter.MyViewHolder target = this.target;
    // Checking target for null first makes a repeated unbind fail loudly rather than do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.imgOrderStatus = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderedTime = null;
    target.tvOrderAmt = null;
    target.btn_im_here = null;
  }
}
