/*
 * Binds nine views of a StoreDropDown screen to its fields by id and clears them again. The
 * one-argument constructor binds from the activity window's decor view, and the two-argument one
 * from any given root. unbind nulls every field and can run only once.
 */
package com.galnevel.BigGame.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class StoreDropDown_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; it is null after unbind.
     */
    private StoreDropDown target;

    @UiThread
    public StoreDropDown_ViewBinding(StoreDropDown target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDropDown_ViewBinding(StoreDropDown target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view is not of the given class. A layout change that breaks a binding
        // therefore fails here, not at later use.
        target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'txtStoreName'", TextView.class);
        target.txtStoreAddress = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtStoreAddress'", TextView.class);
        target.txtStoreContact = Utils.findRequiredViewAsType(source, R.id.txt_contact_title, "field 'txtStoreContact'", TextView.class);
        target.closePopup = Utils.findRequiredViewAsType(source, R.id.layout_store_icon, "field 'closePopup'", RelativeLayout.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", RelativeLayout.class);
        target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layoutContact'", RelativeLayout.class);
        target.callIcon = Utils.findRequiredViewAsType(source, R.id.img_call_icon, "field 'callIcon'", ImageView.class);
        target.emailIcon = Utils.findRequiredViewAsType(source, R.id.img_email_icon, "field 'emailIcon'", ImageView.class);
        target.locIcon = Utils.findRequiredViewAsType(source, R.id.img_loc_icon, "field 'locIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDropDown target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStoreName = null;
        target.txtStoreAddress = null;
        target.txtStoreContact = null;
        target.closePopup = null;
        target.appLogo = null;
        target.layoutContact = null;
        target.callIcon = null;
        target.emailIcon = null;
        target.locIcon = null;
    }
}
