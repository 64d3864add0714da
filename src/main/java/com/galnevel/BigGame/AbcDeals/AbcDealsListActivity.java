/*
 * Shows the Deals screen and wires its views, fonts, status bar and toolbar. It attaches an
 * AbcDealsAdapter over an empty list to a single-column grid. It sets the cart badge and the cart
 * icon's accessibility text from the store home response saved through RealmUitlity. Back closes
 * the screen, and both the cart icon and the badge open ShoppingCartActivity.
 */
package com.galnevel.BigGame.AbcDeals;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;

public class AbcDealsListActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.img_nav_back)
    ImageView btn_back;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.rv_deals)
    RecyclerView rv_deals;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;

    //deals adapter
    AbcDealsAdapter abcDealsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abc_deals_list);
        // Must follow setContentView, because binding looks up the @BindView ids in the layout
        // just set, and every Utility call below uses those fields.
        ButterKnife.bind(this);
        Utility.setAppFontWithType(ll_parent, AppConstants.AppFont_Semi_Bold);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        title.setText("Deals");
        btn_back.setOnClickListener( this);
        imgCart.setOnClickListener( this);
        tvCartCount.setOnClickListener( this);

        // Starts from a new empty list with isFeaturedList false, so no deal rows appear unless
        // that list is filled later.
        abcDealsAdapter = new AbcDealsAdapter(this, new ArrayList<>(), false);

        // A span count of 1 lays the rows out as one vertical column.
        rv_deals.setLayoutManager(new GridLayoutManager(this, 1));
        rv_deals.setAdapter(abcDealsAdapter);

        // Both the saved response and its customer info must be non-null; otherwise the badge and
        // the icon description keep whatever the layout gives them.
        if (RealmUitlity.getSavedStoreHomeResponse() != null && RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
            if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getCartItemCount() != 0) {
                // Concatenating with an empty string turns the int count into text, e.g. 3 becomes
                // "3".
                tvCartCount.setText("" + RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getCartItemCount());
                // With AppConstants.InStoreOnly set, the badge stays hidden even when the cart has
                // items, though its text and the icon description are still filled in.
                if (AppConstants.InStoreOnly) {
                    tvCartCount.setVisibility(View.GONE);
                } else {
                    tvCartCount.setVisibility(View.VISIBLE);
                }
                // Reads the badge text back, so a count of 3 gives the description "Cart with 3
                // items".
                imgCart.setContentDescription("Cart with " + tvCartCount.getText().toString() + " items");
            } else {
                tvCartCount.setVisibility(View.GONE);
                imgCart.setContentDescription("Cart with 0 items");
            }

        }
    }

    @Override
    public void onClick(View v) {
        // img_cart and tv_cart_count fall through to the same cart navigation; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.img_nav_back:
                finish();
                break;

            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(this, ShoppingCartActivity.class, true, new Bundle());
                break;
        }
    }
}
