/*
 * Binds the category icon and name views of one HomeCategoryAdapter row holder to their widgets,
 * and clears them again. The constructor needs the row's root view as source and throws if either
 * id is missing or of another type. unbind nulls both fields and works once only, throwing
 * IllegalStateException on a second call.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class HomeCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeCategoryAdapter.ViewHolder target;

    @UiThread
    public HomeCategoryAdapter$ViewHolder_ViewBinding(HomeCategoryAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        target.imgCategoryIcon = Utils.findRequiredViewAsType(source, R.id.img_category_icon, "field 'imgCategoryIcon'", ImageView.class);
        target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'txtCategoryName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCategoryIcon = null;
        target.txtCategoryName = null;
    }
}
