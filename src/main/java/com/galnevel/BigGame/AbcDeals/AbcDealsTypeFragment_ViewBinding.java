/*
 * Connects AbcDealsTypeFragment's rl_parent, rv_deals and btn_all_deals fields to views found
 * under the given root, which is the inflated view passed to ButterKnife.bind in onCreateView. It
 * nulls those fields again on unbind.
 */
package com.galnevel.BigGame.AbcDeals;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class AbcDealsTypeFragment_ViewBinding implements Unbinder {
    private AbcDealsTypeFragment target;

    public AbcDealsTypeFragment_ViewBinding(AbcDealsTypeFragment target, View source) {
        this.target = target;

        // Throws if the root has no view with one of these ids or the view is of another class.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.rv_deals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rv_deals'", RecyclerView.class);
        target.btn_all_deals = Utils.findRequiredViewAsType(source, R.id.btn_all_deals, "field 'btn_all_deals'", Button.class);
    }

    @Override
    public void unbind() {
        AbcDealsTypeFragment target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_parent = null;
        target.rv_deals = null;
        target.btn_all_deals = null;
    }
}
