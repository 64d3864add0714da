/*
 * Binds the three views of a notification row into a NotificationAdapter.ViewHolder and clears
 * them again, in ButterKnife's Unbinder form. The constructor finds each view by id under the row
 * and fails if one is absent or of the wrong type. unbind nulls the holder's fields.
 */
package com.galnevel.BigGame.Notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgNotifyIcon = Utils.findRequiredViewAsType(source, R.id.img_notify_icon, "field 'imgNotifyIcon'", ImageView.class);
    target.tvNotifyHeading = Utils.findRequiredViewAsType(source, R.id.tv_notify_heading, "field 'tvNotifyHeading'", TextView.class);
    target.tvNotifyDescription = Utils.findRequiredViewAsType(source, R.id.tv_notify_description, "field 'tvNotifyDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotifyIcon = null;
    target.tvNotifyHeading = null;
    target.tvNotifyDescription = null;
  }
}
