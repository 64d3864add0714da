/*
 * Binds four views of a FragmentRewards layout to the fragment's fields, and clears them again on
 * unbind. findRequiredViewAsType throws if an id is missing or its view has another type, naming
 * the field in the message.
 */
package com.galnevel.BigGame.Rewards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class FragmentRewards_ViewBinding implements Unbinder {
  private FragmentRewards target;

  @UiThread
  public FragmentRewards_ViewBinding(FragmentRewards target, View source) {
    this.target = target;

    target.tv_tittle_msg = Utils.findRequiredViewAsType(source, R.id.tv_tittle_msg, "field 'tv_tittle_msg'", TextView.class);
    target.tv_footer_msg = Utils.findRequiredViewAsType(source, R.id.tv_footer_msg, "field 'tv_footer_msg'", TextView.class);
    target.rewards_list = Utils.findRequiredViewAsType(source, R.id.rewards_list, "field 'rewards_list'", RecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRewards target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer holds the fragment.
    this.target = null;

    target.tv_tittle_msg = null;
    target.tv_footer_msg = null;
    target.rewards_list = null;
    target.root_layout = null;
  }
}
