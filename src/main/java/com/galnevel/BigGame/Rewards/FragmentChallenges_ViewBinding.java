/*
 * Assigns the fragment's RecyclerView and root layout from the inflated view by required id
 * lookup, and clears both fields on unbind.
 */
package com.galnevel.BigGame.Rewards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class FragmentChallenges_ViewBinding implements Unbinder {
  private FragmentChallenges target;

  public FragmentChallenges_ViewBinding(FragmentChallenges target, View source) {
    this.target = target;

    target.challeges_recyler_view = Utils.findRequiredViewAsType(source, R.id.challenges_list, "field 'challeges_recyler_view'", RecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentChallenges target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a repeated unbind throw rather than run twice, and lets
    // the fragment drop its view references once the view is gone.
    this.target = null;

    target.challeges_recyler_view = null;
    target.root_layout = null;
  }
}
