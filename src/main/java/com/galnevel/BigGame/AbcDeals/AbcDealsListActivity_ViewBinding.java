/*
 * Connects AbcDealsListActivity's @BindView fields to views by id and sets them back to null on
 * unbind. The one-argument constructor searches the activity's whole window. The two-argument one
 * searches below a given root view. Unbind may run once only, after which the activity's view
 * fields are null.
 */
package com.galnevel.BigGame.AbcDeals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

public class AbcDealsListActivity_ViewBinding implements Unbinder {
    private AbcDealsListActivity target;

    public AbcDealsListActivity_ViewBinding(AbcDealsListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AbcDealsListActivity_ViewBinding(AbcDealsListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent or
        // the view is not of the given class, so the layout must hold all seven ids with matching
        // types.
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'btn_back'", ImageView.class);
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
        target.rv_deals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rv_deals'", RecyclerView.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AbcDealsListActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.title = null;
        target.toolbarLayout = null;
        target.btn_back = null;
        target.imgCart = null;
        target.rv_deals = null;
        target.tvCartCount = null;
    }
}
