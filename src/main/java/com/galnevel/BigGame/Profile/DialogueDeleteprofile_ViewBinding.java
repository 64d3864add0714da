/*
 * Binds the five views of DialogueDeleteprofile's layout by id into the target's fields and clears
 * them again on unbind. The constructor fails on a view that is missing or has the wrong type. The
 * target reference is the only state: after a first unbind it is null, so a second unbind throws
 * IllegalStateException.
 */
package com.galnevel.BigGame.Profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class DialogueDeleteprofile_ViewBinding implements Unbinder {
  private DialogueDeleteprofile target;

  @UiThread
  public DialogueDeleteprofile_ViewBinding(DialogueDeleteprofile target, View source) {
    this.target = target;

    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", Button.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueDeleteprofile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so a later unbind call hits the null check
    // above.
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;
    target.root_layout = null;
    target.tvDeleteText = null;
    target.imgType = null;
  }
}
