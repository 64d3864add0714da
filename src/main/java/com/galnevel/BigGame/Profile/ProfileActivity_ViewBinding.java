/*
 * Binds ProfileActivity's view fields to views in its layout and clears them again, as Butter
 * Knife's Unbinder contract defines. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each id in the given source view with
 * Utils.findRequiredViewAsType, which throws, naming the field, when a view is missing or of the
 * wrong type. unbind nulls every field that was set, and it may run only once per binding.
 */
package com.galnevel.BigGame.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks bindings that are already
   * cleared.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the whole window's decor view as the search root, so setContentView must run before
    // this constructor. Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each target field must exist in ProfileActivity with at least package visibility and must
    // accept the class passed here. The quoted text is used only in the error message. Adding a
    // view field means adding a line here and a matching null in unbind.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.askSignInLayout = Utils.findRequiredViewAsType(source, R.id.ask_signin_layout, "field 'askSignInLayout'", RelativeLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.imgProfileLogout = Utils.findRequiredViewAsType(source, R.id.img_profile_logout, "field 'imgProfileLogout'", ImageView.class);
    target.tvProfileEmail = Utils.findRequiredViewAsType(source, R.id.tv_profile_email, "field 'tvProfileEmail'", TextView.class);
    target.profileRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileRecyclerView, "field 'profileRecyclerView'", RecyclerView.class);
    target.imgProfileEdit = Utils.findRequiredViewAsType(source, R.id.img_profile_edit, "field 'imgProfileEdit'", ImageView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The field named cartBtn is bound to R.id.img_cart, so renaming either the field or the id
    // must keep this pairing.
    target.cartBtn = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'cartBtn'", ImageView.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profileLayout'", RelativeLayout.class);
    target.phoneNoLayout = Utils.findRequiredViewAsType(source, R.id.phone_no_layout, "field 'phoneNoLayout'", RelativeLayout.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.imgPicLoadingIcon = Utils.findRequiredViewAsType(source, R.id.img_pic_loading_icon, "field 'imgPicLoadingIcon'", ImageView.class);
    // The lookups run in order and stop at the first missing view, so a layout lacking any of
    // these ids fails the whole binding.
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be nulled before the views are.
    ProfileActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference lets the views be garbage-collected even if the activity object
    // outlives its layout.
    target.parentLayout = null;
    target.askSignInLayout = null;
    target.imgProfile = null;
    target.tvProfileName = null;
    target.imgProfileLogout = null;
    target.tvProfileEmail = null;
    target.profileRecyclerView = null;
    target.imgProfileEdit = null;
    target.imgNavBack = null;
    target.toolbarLayout = null;
    target.tvToolbarTitle = null;
    target.cartBtn = null;
    target.profileLayout = null;
    target.phoneNoLayout = null;
    target.tvPhoneNo = null;
    target.imgPicLoadingIcon = null;
    target.tvCartCount = null;
  }
}
