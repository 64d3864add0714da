/*
 * Assigns the fourteen view fields of FragmentPoints from the fragment's inflated view and sets
 * them back to null on unbind. The constructor looks up each view by resource id and casts it to
 * the declared class. A missing id or a view of another type therefore fails the binding before
 * any later field is assigned.
 */
package com.galnevel.BigGame.Rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class FragmentPoints_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private FragmentPoints target;

  /**
   * The source must be the view whose hierarchy holds every id below, such as the view inflated in
   * onCreateView.
   */
  public FragmentPoints_ViewBinding(FragmentPoints target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_current_club = Utils.findRequiredViewAsType(source, R.id.tv_current_club, "field 'tv_current_club'", TextView.class);
    target.tv_current_club_min_points = Utils.findRequiredViewAsType(source, R.id.tv_current_club_min_points, "field 'tv_current_club_min_points'", TextView.class);
    // Bound as a ProgressBar; bindData further expects its progress drawable to be layered.
    target.progress_points = Utils.findRequiredViewAsType(source, R.id.progress_points, "field 'progress_points'", ProgressBar.class);
    target.tv_next_club_min_points = Utils.findRequiredViewAsType(source, R.id.tv_next_club_min_points, "field 'tv_next_club_min_points'", TextView.class);
    target.tv_next_club_name = Utils.findRequiredViewAsType(source, R.id.tv_next_club_name, "field 'tv_next_club_name'", TextView.class);
    target.tv_month_points = Utils.findRequiredViewAsType(source, R.id.tv_month_points, "field 'tv_month_points'", TextView.class);
    target.tv_current_month = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tv_current_month'", TextView.class);
    target.tv_total_points = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tv_total_points'", TextView.class);
    // The sign-in prompt and the profile panel are both required, even though setProfileLayout
    // shows only one of them at a time.
    target.askSignInLayout = Utils.findRequiredViewAsType(source, R.id.ask_signin_layout, "field 'askSignInLayout'", RelativeLayout.class);
    target.profile_layout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profile_layout'", LinearLayout.class);
    target.tv_next_club_points = Utils.findRequiredViewAsType(source, R.id.tv_next_club_points, "field 'tv_next_club_points'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentPoints target = this.target;
    // A second unbind call throws here because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment release its views; any later dereference of them
    // throws NullPointerException.
    target.root_layout = null;
    target.img_profile = null;
    target.tv_user_name = null;
    target.tv_current_club = null;
    target.tv_current_club_min_points = null;
    target.progress_points = null;
    target.tv_next_club_min_points = null;
    target.tv_next_club_name = null;
    target.tv_month_points = null;
    target.tv_current_month = null;
    target.tv_total_points = null;
    target.askSignInLayout = null;
    target.profile_layout = null;
    target.tv_next_club_points = null;
  }
}
