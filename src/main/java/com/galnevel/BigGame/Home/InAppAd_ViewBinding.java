/*
 * Binds InAppAd's ad image and close icon to the views ad_iv and cross_iv, and releases them
 * again. The one-argument constructor searches under the window's decor view, so the content view
 * must be set first. Each lookup throws if its id is missing or of another type, and unbind nulls
 * both fields once, throwing on a second call.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class InAppAd_ViewBinding implements Unbinder {
    private InAppAd target;

    @UiThread
    public InAppAd_ViewBinding(InAppAd target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InAppAd_ViewBinding(InAppAd target, View source) {
        this.target = target;

        target.ad_iv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'ad_iv'", ImageView.class);
        target.cross_iv = Utils.findRequiredViewAsType(source, R.id.cross_iv, "field 'cross_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InAppAd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad_iv = null;
        target.cross_iv = null;
    }
}
