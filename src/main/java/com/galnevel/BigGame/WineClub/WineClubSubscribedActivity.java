/*
 * Shows the items of a cart detail response as a subscriptions list and, when that list is empty,
 * a horizontal row of wine club products instead. onCreate registers the activity with shared
 * observers and asks APICallSingleton for cart details; every response comes back through
 * update(), which builds SubscriptionsAdapter on a detail response and only refreshes it after
 * cart update or price-check notifications. An empty cart triggers makeSearchCall(), whose search
 * response fills featuredRecyclerView with a WineListAdapter. Quantity changes arrive through
 * onCartCOuntUpdate, which posts the whole cart back, and the loading dialog shown before each
 * request is hidden when its response or an error arrives.
 */
package com.galnevel.BigGame.WineClub;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.galnevel.BigGame.Cart.CartItemsDifferentsModel;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.CartDetailObserver;
import com.galnevel.BigGame.Observers.CartPriceCheckObserver;
import com.galnevel.BigGame.Observers.CartUpdateObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.ShoppingCart.CartUpdateListner;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import static com.galnevel.BigGame.Utility.Utility.customDialogConfig;
import static com.galnevel.BigGame.Utility.Utility.setAppFontWithType;
import static com.galnevel.BigGame.Utility.Utility.setStatusbar;
import static com.galnevel.BigGame.Utility.Utility.setToolbarColor;
import static com.galnevel.BigGame.Utility.Utility.showORHideDialog;

/**
 * The CartUpdateListner callbacks come from SubscriptionsAdapter, which receives this activity as
 * its listener in update().
 */
public class WineClubSubscribedActivity extends AppCompatActivity implements View.OnClickListener, Observer, CartUpdateListner {
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    @BindView(R.id.rv_subslist)
    public RecyclerView rvSubsList;

    /**
     * The adapter built by the latest cart detail response this activity handled.
     */
    public SubscriptionsAdapter cartAdapter;
    /**
     * Handed to SubscriptionsAdapter once; update() clears and refills this same list so that
     * notifyDataSetChanged on an existing adapter shows the new items.
     */
    private List<Item> cartItemsList = new ArrayList<>();
    Context activityContext;
    /**
     * Latest cart response from update(); onCartCOuntUpdate edits its items in place and sends it
     * back as the update request.
     */
    CartResponse cartResponse = new CartResponse();

    @BindView(R.id.layout_subsciptions)
    RelativeLayout layoutSubsciptions;

    @BindView(R.id.layout_subs_empty)
    LinearLayout layoutSubsEmpty;
    /**
     * Sent with cart id 0 by onCreate for the first detail request.
     */
    CartDetailRequest cartDetailRequest = new CartDetailRequest();
    CartItemsDifferentsModel cartItemsDifferentsModel;

    @BindView(R.id.featuredRecyclerView)
    RecyclerView featuredRecyclerView;

    @BindView(R.id.txt_view_more)
    TextView txtViewMore;
    @BindView(R.id.txt_list_name)
    TextView txtListName;

    @BindView(R.id.ll_viewall)
    RelativeLayout llViewAll;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wine_club_subscribed);
        ButterKnife.bind(this);
        activityContext = this;
        setStatusbar(WineClubSubscribedActivity.this);
        setToolbarColor(toolbarLayout);
        customDialogConfig(activityContext);
        // Finishes the cart detail screen held in that static field, if one is open, so it is not
        // left underneath this screen.
        if (ActivityCartDetail.fa != null) {
            ActivityCartDetail.fa.finish();
        }
        imgNavBack.setOnClickListener(this);
        imgCart.setVisibility(View.GONE);
        tvToolbarTitle.setText("Subcriptions");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        txtViewMore.setOnClickListener(this);
        setAppFontWithType(parentLayout, AppConstants.AppFont_Semi_Bold);
        cartDetailRequest.setCartId(0);
        // Observers are registered before the request so the detail response, which is delivered
        // only to registered observers, reaches update().
        addObservers();
        // This dialog is hidden in update() when the cart response or an error arrives.
        showORHideDialog(true, "");
        APICallSingleton.getInstance(activityContext).makeCardDetailRequest(activityContext, cartDetailRequest, false, "No");
    }
    /**
     * Registers for cart detail, cart update, product search and error notifications. update()
     * also checks CartPriceCheckObserver, which is not added here.
     */
    private void addObservers() {
        CartDetailObserver.getSharedInstance().addObserver(this);
        CartUpdateObserver.getSharedInstance().addObserver(this);
        ProductSearchObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);

    }

    private void deleteObservers() {
        CartDetailObserver.getSharedInstance().deleteObserver(this);
        CartUpdateObserver.getSharedInstance().deleteObserver(this);
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);


    }
    @Override
    protected void onDestroy() {
        deleteObservers();
        super.onDestroy();
    }
    @Override
    public void onClick(View view) {
        // The back arrow and the view more link both close the screen.
        switch (view.getId()) {
            case R.id.img_nav_back:
            case R.id.txt_view_more:

                finish();
                break;


        }

    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Notifications can come from a background thread, so all view changes are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof CartDetailObserver || observable instanceof CartUpdateObserver || observable instanceof CartPriceCheckObserver) {

                    // These three observables are expected to pass a CartResponse; any other type
                    // would fail this cast.
                    cartResponse = (CartResponse) data;
                    cartItemsList.clear();

                    cartItemsList.addAll(cartResponse.getListCartItem());

                    // Only a detail response creates the adapter and layout manager; update and
                    // price-check responses reuse cartAdapter, so they rely on a detail response
                    // having been handled first.
                    if (observable instanceof CartDetailObserver) {
                        cartAdapter = new SubscriptionsAdapter(activityContext, cartItemsList, cartResponse, WineClubSubscribedActivity.this);
                        layoutManager = new LinearLayoutManager(activityContext);
                        rvSubsList.setLayoutManager(layoutManager);
                        rvSubsList.setAdapter(cartAdapter);
                    } else {
                        cartAdapter.notifyDataSetChanged();

                    }

                    // The cart count in the saved home data is kept in step only when that data
                    // holds customer info.
                    if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null)
                        RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                    layoutSubsciptions.setVisibility(View.VISIBLE);

                    // An empty cart hides the list, zeroes the saved cart count, shows the empty
                    // layout and loads club wines for the user to browse.
                    if (cartResponse.getListCartItem().isEmpty()) {

                        layoutSubsciptions.setVisibility(View.GONE);
                        if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null)
                            RealmUitlity.updateCartCountValueInHome(0);
                        layoutSubsEmpty.setVisibility(View.VISIBLE);
                        makeSearchCall();
                    } else {
                        layoutSubsEmpty.setVisibility(View.GONE);
                        layoutSubsciptions.setVisibility(View.VISIBLE);

                    }
                    showORHideDialog(false, "");
                }
/////WINELIST
                if (observable instanceof ProductSearchObserver) {

                    // Search results requested by makeSearchCall when the cart is empty.
                    final ProductGetListResponse productGetListResponse = (ProductGetListResponse) data;
                    final List<Product> featuredProductList = productGetListResponse.getListProduct();
                    // Sorts the response list in place by ascending sort number; for example sort
                    // numbers 5, 2 and 9 come out as 2, 5, 9.
                    Collections.sort(featuredProductList, new Comparator<Product>() {
                        @Override
                        public int compare(final Product object1, final Product object2) {
                            return object1.getSortNumber() - object2.getSortNumber();
                        }

                    });
                    featuredRecyclerView.setLayoutManager(new LinearLayoutManager(WineClubSubscribedActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    // The true flag makes each row use the offers row layout, and the false flag
                    // keeps favourite updates from removing products.
                    final WineListAdapter adapter = new WineListAdapter(WineClubSubscribedActivity.this, featuredProductList, true, false);
                    // Stable ids work here because getItemId returns each product's pid.
                    adapter.setHasStableIds(true);
                    featuredRecyclerView.setAdapter(adapter);

                    // With no products, the list title, view more link and view-all bar are
                    // hidden.
                    if (featuredProductList.size() == 0) {
                        txtViewMore.setVisibility(View.INVISIBLE);
                        txtListName.setVisibility(View.INVISIBLE);
                        llViewAll.setVisibility(View.GONE);
                    } else {
                        txtViewMore.setVisibility(View.VISIBLE);
                        txtListName.setVisibility(View.VISIBLE);
                        llViewAll.setVisibility(View.VISIBLE);
                    }
                    showORHideDialog(false, "");
                }
                if (observable instanceof ErrorObserver) {
                    // update() already runs on the UI thread at this point, so this inner runnable
                    // runs at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showORHideDialog(false, "");
                            // A ReLogin message hides the dialog without an alert, and a null
                            // message does the same; any other message is shown in an error alert.
                            if (data != null && !data.toString().equalsIgnoreCase("ReLogin")) {
                                Utility.showStatusAlert(activityContext, "E", "Unknown Error", data.toString(), false);
                            }

                        }
                    });
                }

            }
        });
    }


    /**
     * Asks for club products using the AppConstants.SCAN_RESULTS keyword, no category, page 1 and
     * page size 0; the response reaches update() through ProductSearchObserver.
     */
    public void makeSearchCall() {
        ProductSearchModel productSearchModel = new ProductSearchModel();
        productSearchModel.setKeyWord(AppConstants.SCAN_RESULTS);
        productSearchModel.setCategoryId("");
        productSearchModel.setIsClub(true);
        productSearchModel.setPageNumber(1);
        productSearchModel.setPageSize(0);
        showORHideDialog(true, "");
        // Adding an observer that is already registered has no effect in java.util.Observable, so
        // this repeat registration does not cause double notifications.
        ProductSearchObserver.getSharedInstance().addObserver(this);
        APICallSingleton.getInstance(WineClubSubscribedActivity.this);
        APICallSingleton.makeGetSearchRequest(WineClubSubscribedActivity.this, productSearchModel);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Observers are removed here and again in onDestroy; deleting an observer that is not
        // registered does nothing.
        deleteObservers();
    }
    /**
     * Product clicks from the subscription list are ignored on this screen.
     */
    @Override
    public void onProductClick(Item product, boolean isRestore) {

    }

    @Override
    public void onProductClick(Product product, boolean isRestore) {

    }

    /**
     * position indexes the cart item list. That item gets the new
     * quantity, and every other item's ordered quantity is reset to its current quantity. Example:
     * position 1, quantity 3 in a three-item cart gives item 1 an order of 3, while items 0 and 2
     * keep their quantities. The whole cart is then sent as an update.
     */
    @Override
    public void onCartCOuntUpdate(int position, int quantity) {

        for (int i = 0; i < cartResponse.getListCartItem().size(); i++) {
            if (i == position) {
                cartResponse.getListCartItem().get(position).setQuantityOrdered(quantity);
            } else {
                cartResponse.getListCartItem().get(i).setQuantityOrdered(cartResponse.getListCartItem().get(i).getQuantity());
            }
        }
        showORHideDialog(true, "");
        // The cart is sent with toCallDSP false, and the update response returns through
        // CartUpdateObserver, which refreshes the existing adapter in update().
        cartResponse.setToCallDSP(false);
        cartDetailRequest.setCartDsp("Y");
        APICallSingleton.getInstance(WineClubSubscribedActivity.this).makeUpdateCartRequest(WineClubSubscribedActivity.this, cartResponse, false);
    }
}
