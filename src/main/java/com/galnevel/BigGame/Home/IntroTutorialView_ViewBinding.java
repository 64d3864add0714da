/*
 * Binds IntroTutorialView's OK button, description text and store icon layout to their views, and
 * releases them. The one-argument constructor searches under the window's decor view, so the
 * content view must be set first. Each lookup throws if its id is missing or the view is of
 * another type. unbind nulls the three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class IntroTutorialView_ViewBinding implements Unbinder {
  private IntroTutorialView target;

  @UiThread
  public IntroTutorialView_ViewBinding(IntroTutorialView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroTutorialView_ViewBinding(IntroTutorialView target, View source) {
    this.target = target;

    target.btnOkay = Utils.findRequiredViewAsType(source, R.id.btn_okay, "field 'btnOkay'", Button.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.layoutStoreIcon = Utils.findRequiredViewAsType(source, R.id.layout_store_icon, "field 'layoutStoreIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroTutorialView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOkay = null;
    target.txtDesc = null;
    target.layoutStoreIcon = null;
  }
}
