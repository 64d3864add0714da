/*
 * Shows the signed-in cart and turns row edits into cart requests whose replies redraw the screen.
 * onCreate binds the views, registers with four shared observers and asks for the cart detail.
 * update hides the dialog on every notification and passes detail, update and remove replies that
 * carry data to showCart. showCart copies the items into the adapter's list, refreshes totals and
 * the badge, and picks the cart or empty layout. Quantity edits rewrite each item's ordered
 * quantity and send the stored response back as an update, so showCart must have run first;
 * onDestroy removes the registrations.
 */
package com.galnevel.BigGame.ShoppingCart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Cart.ActivityCartDetail;
import com.galnevel.BigGame.Observers.CartDetailObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.CartUpdateObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShoppingCartActivity extends AppCompatActivity implements Observer, CartUpdateListner, View.OnClickListener {

    @BindView(R.id.rv_cartlist)
    RecyclerView rvCartList;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.btn_delivery)
    Button btnDelivery;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.layout_cart)
    RelativeLayout layoutCart;
    @BindView(R.id.layout_cart_empty)
    RelativeLayout layoutCartEmpty;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.rl_not_accept_orders)
    RelativeLayout rl_not_accept_orders;
    @BindView(R.id.ll_no_orders_text)
    LinearLayout llNoOrdersText;
    @BindView(R.id.img_nav_back2)
    ImageView imgNavBack2;
    @BindView(R.id.img_no_orders_accept)
    ImageView img_no_orders_accept;
    @BindView(R.id.tv_sorry)
    TextView tvSorry;
    @BindView(R.id.rv_addOnlist)
    RecyclerView rv_addOnlist;
    @BindView(R.id.ll_addOn)
    LinearLayout ll_addOn;
    @BindView(R.id.tv_addon_title)
    TextView tv_addon_title;
    @BindView(R.id.img_left_arrow)
    ImageView img_left_arrow;
    @BindView(R.id.img_right_arrow)
    ImageView img_right_arrow;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;

    /**
     * Holds the last response drawn; null until the first reply reaches showCart.
     */
    private CartResponse cartResponse;
    /**
     * The same instance the adapter holds; showCart clears and refills it rather than replacing
     * it, so the adapter keeps seeing the current items.
     */
    private final List<Item> cartItems = new ArrayList<>();
    private CartItemsAdapter cartItemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Must follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(this);
        Utility.setAppFontWithType(parentLayout, AppConstants.AppFont_Semi_Bold);
        imgNavBack.setOnClickListener(this);
        imgNavBack2.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
        cartItemsAdapter = new CartItemsAdapter(this, cartItems, this);
        rvCartList.setLayoutManager(new LinearLayoutManager(this));
        rvCartList.setAdapter(cartItemsAdapter);
        // Registration comes before the request below, so the reply cannot arrive before the
        // activity listens.
        CartDetailObserver.getSharedInstance().addObserver(this);
        CartUpdateObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        // Hidden by update on the next notification from any of the four observers, errors
        // included.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeCardDetailRequest(this, new CartDetailRequest(), false, "No");
    }

    @Override
    public void update(Observable observable, Object data) {
        // Hidden for every notification, including ErrorObserver ones, which change nothing else
        // on screen.
        Utility.showORHideDialog(false, "");
        // The cast expects these three observers to deliver a CartResponse; null data only hides
        // the dialog.
        if ((observable instanceof CartDetailObserver || observable instanceof CartUpdateObserver
                || observable instanceof CartRemoveObserver) && data != null) {
            showCart((CartResponse) data);
        }
    }

    private void showCart(CartResponse response) {
        cartResponse = response;
        cartItems.clear();
        if (response.getListCartItem() != null) {
            cartItems.addAll(response.getListCartItem());
        }
        // A full redraw, since the whole list was replaced.
        cartItemsAdapter.notifyDataSetChanged();
        int count = response.getCartItemCount();
        // Stores the count through RealmUitlity for the home screen as well as showing it here.
        RealmUitlity.updateCartCountValueInHome(count);
        tvCartCount.setText("" + count);
        // A count of 0 hides the badge.
        tvCartCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_cart_totals)).setText(getString(R.string.cart_totals, count,
                response.getSubTotalDisplay(), response.getTotalSavingsDisplay(), response.getTotalChargesDisplay(), response.getTotalDisplay()));
        rl_not_accept_orders.setVisibility(response.isStoreNotAcceptingOrders() ? View.VISIBLE : View.GONE);
        // These layouts follow the item list, not getCartItemCount, so a response with a null item
        // list shows the empty layout.
        layoutCart.setVisibility(cartItems.isEmpty() ? View.GONE : View.VISIBLE);
        layoutCartEmpty.setVisibility(cartItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCartCOuntUpdate(int position, int quantity) {
        // Every item gets an ordered quantity: the tapped position takes the new value and the
        // others keep their current one. Example: quantities [2, 1] with position 1 and quantity 0
        // give [2, 0]. Position -1 matches no item, so all keep theirs.
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setQuantityOrdered(i == position ? quantity : cartItems.get(i).getQuantity());
        }
        // The response object itself is the update payload, with setToCallDSP(false) applied
        // before it is sent.
        cartResponse.setToCallDSP(false);
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeUpdateCartRequest(this, cartResponse, false);
    }

    @Override
    public void onProductClick(Item product, boolean isRestore) {
        CartDetailRequest request = new CartDetailRequest();
        request.setPID(product.getPID());
        Utility.showORHideDialog(true, "");
        // This passes the display price string, while the search cards pass the value of getPrice.
        APICallSingleton.getInstance(this).makeRemoveProductToCart(this, request, product.getPriceDisplay());
    }

    @Override
    public void onProductClick(Product product, boolean isRestore) {
    }

    @Override
    public void onClick(View view) {
        // Both back buttons close the screen, and continue opens the cart detail screen.
        switch (view.getId()) {
            case R.id.img_nav_back:
            case R.id.img_nav_back2:
                finish();
                break;
            case R.id.btn_continue:
                Utility.gotoActivity(this, ActivityCartDetail.class, false, new Bundle());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The observers are shared instances that keep every registered observer, so without this
        // they would hold this destroyed activity and keep calling update.
        CartDetailObserver.getSharedInstance().deleteObserver(this);
        CartUpdateObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }
}
