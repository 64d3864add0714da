/*
 * Connects the btn_deals Button in a row view to an AbcTypeDealsAdapter.ViewHolder and nulls it on
 * unbind, which throws if called twice.
 */
package com.galnevel.BigGame.AbcDeals;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class AbcTypeDealsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AbcTypeDealsAdapter.ViewHolder target;

    public AbcTypeDealsAdapter$ViewHolder_ViewBinding(AbcTypeDealsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with id btn_deals or that view is not a Button.
        target.btn_deals = Utils.findRequiredViewAsType(source, R.id.btn_deals, "field 'btn_deals'", Button.class);
    }

    @Override
    public void unbind() {
        AbcTypeDealsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_deals = null;
    }
}
