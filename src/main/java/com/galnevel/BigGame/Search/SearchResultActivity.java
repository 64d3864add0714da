/*
 * Shows paged product search results in a two-column grid, and keeps the cart badge and each
 * product's favorite and in-cart state current. searchModelFromExtras builds one
 * ProductSearchModel that serves every page: loadPage sends it, the scroll listener raises its
 * page number, and update accepts a search reply only if the reply's own model matches it.
 * productList is the very list the adapter shows. update clears it for page 1 and appends each
 * page sorted by sort number. It also changes product flags in place when favorite or cart
 * notifications name a listed product. isLoading and totalCount together decide whether scrolling
 * may ask for more.
 */
package com.galnevel.BigGame.Search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FavoriteProductUpdateObserver;
import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.BigGame.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

/**
 * Products matching what the opening screen hands over, 10 per page in a two-column grid:
 * "FilterModel" (a keyword search; its keyword may also be in AppConstants.SCAN_RESULTS),
 * "SelectedCategory" (an index into the saved store filters; -1 or a String means none),
 * "selected_sub_cat" / "selected_sub_cat_name" (a sub-type of that category) or
 * "group_id" / "group_name" (a deal group). The next page is asked for when the grid is scrolled
 * near its end. Search replies come through the shared ProductSearchObserver, so a reply for
 * another screen's search (other keyword, category, type, deal group or page) is dropped.
 */
public class SearchResultActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    /**
     * The number of products per request, set on the model once in searchModelFromExtras.
     */
    private static final int PAGE_SIZE = 10;

    RecyclerView searchRecyclerView;
    RelativeLayout layoutNoResults;
    TextView tvToolbarTitle;
    TextView tvCartCount;
    ImageView btnCart;

    ProductSearchModel productSearchModel;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    final List<Product> productList = new ArrayList<>();
    SearchResultAdapter searchAdapter;
    GridLayoutManager layoutManager;
    /**
     * The total number of matches the server reports, refreshed with each accepted reply. It is 0
     * until the first reply, which keeps scrolling from paging before then.
     */
    int totalCount;
    /**
     * Set when a request goes out and cleared by a matching reply or any error. While set, it
     * blocks further page requests.
     */
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_result);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(findViewById(R.id.layout_toolbar));
        Utility.customDialogConfig(this);
        Utility.setAppFontWithType(findViewById(R.id.layout_parent), AppConstants.AppFont_Semi_Bold);

        searchRecyclerView = findViewById(R.id.searchRecyclerView);
        layoutNoResults = findViewById(R.id.layout_no_results);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        tvCartCount = findViewById(R.id.tv_cart_count);
        btnCart = findViewById(R.id.img_cart);
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        findViewById(R.id.img_nav_back).setOnClickListener(this);
        btnCart.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        // In-store-only mode hides the cart button and its badge.
        if (AppConstants.InStoreOnly) {
            btnCart.setVisibility(View.GONE);
            tvCartCount.setVisibility(View.GONE);
        }

        // This must run before the adapter is built, because it sets the toolbar title that the
        // adapter receives on the next line.
        productSearchModel = searchModelFromExtras();
        searchAdapter = new SearchResultAdapter(this, productList, false, false, false,
                productSearchModel.getKeyWord(), 1, false, tvToolbarTitle.getText().toString());
        // Stable ids require SearchResultAdapter's getItemId to give each product the same id
        // across data changes.
        searchAdapter.setHasStableIds(true);
        layoutManager = new GridLayoutManager(this, 2);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // More is requested only when idle, when the server reports more than is loaded,
                // and when the last visible item is within 4 of the end. For example, with 10 of
                // 25 loaded, reaching position 6 requests page 2.
                if (!isLoading && productList.size() < totalCount
                        && layoutManager.findLastVisibleItemPosition() >= productList.size() - 4) {
                    // The page number is raised before sending, and the reply must carry this same
                    // number to be accepted.
                    productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);
                    loadPage();
                }
            }
        });

        // The observers are added before the first request, so its reply reaches this screen.
        ProductSearchObserver.getSharedInstance().addObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(this);
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        loadPage();
    }

    /**
     * Builds the search from the extras and sets the toolbar title to what is searched.
     */
    private ProductSearchModel searchModelFromExtras() {
        // Missing extras are read as an empty Bundle, which gives a plain search with the default
        // title.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ProductSearchModel model = null;
        String title = getString(R.string.search_results_title);
        String filterModel = extras.getString("FilterModel");
        if (!TextUtils.isEmpty(filterModel)) {
            // FilterModel holds a ProductSearchModel as JSON, read back with Gson.
            model = new Gson().fromJson(filterModel, ProductSearchModel.class);
        }
        if (model == null) {
            model = new ProductSearchModel();
        } else if (TextUtils.isEmpty(model.getKeyWord()) && !TextUtils.isEmpty(AppConstants.SCAN_RESULTS)) {
            model.setKeyWord(AppConstants.SCAN_RESULTS);
        }

        Object selected = extras.get("SelectedCategory");
        // Anything that is not an Integer, such as a String, means no category.
        int index = selected instanceof Integer ? (Integer) selected : -1;
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // The index must fall within the saved store filters; otherwise no category is set.
        if (index >= 0 && home != null && home.getStoreFilters() != null && index < home.getStoreFilters().size()) {
            StoreFilter storeFilter = home.getStoreFilters().get(index);
            model.setCategoryId("" + storeFilter.getCategoryId());
            title = storeFilter.getCategoryName();
        }
        // Title priority runs category, then sub-type, then deal group, then keyword, each later
        // one overriding the earlier. For example, a keyword search inside a category is titled
        // with the keyword.
        if (!TextUtils.isEmpty(extras.getString("selected_sub_cat"))) {
            model.setTypeId(extras.getString("selected_sub_cat"));
            title = extras.getString("selected_sub_cat_name", title);
        }
        // containsKey is needed because getInt returns 0 for a missing key, which would otherwise
        // set deal group 0.
        if (extras.containsKey("group_id")) {
            model.setDealGroupId(extras.getInt("group_id"));
            title = extras.getString("group_name", title);
        }
        if (!TextUtils.isEmpty(model.getKeyWord())) {
            title = model.getKeyWord();
        }
        tvToolbarTitle.setText(title);
        // Paging always starts at 1, whatever page the FilterModel held.
        model.setPageNumber(1);
        model.setPageSize(PAGE_SIZE);
        return model;
    }

    private void loadPage() {
        isLoading = true;
        // Only the first page shows the blocking progress dialog; later pages load while the grid
        // stays usable.
        if (productSearchModel.getPageNumber() == 1) {
            Utility.showORHideDialog(true, "");
        }
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetSearchRequest(this, productSearchModel);
    }

    private boolean isReplyToThisSearch(ProductSearchModel replied) {
        // A reply with a null model never matches.
        return replied != null
                && same(replied.getCategoryId(), productSearchModel.getCategoryId())
                && same(replied.getKeyWord(), productSearchModel.getKeyWord())
                && same(replied.getTypeId(), productSearchModel.getTypeId())
                && Objects.equals(replied.getDealGroupId(), productSearchModel.getDealGroupId())
                && Objects.equals(replied.getPageNumber(), productSearchModel.getPageNumber());
    }

    private static boolean same(String a, String b) {
        // Text fields match ignoring case and surrounding spaces, and null equals empty: " Milk "
        // matches "milk", and null matches "".
        return (a == null ? "" : a.trim()).equalsIgnoreCase(b == null ? "" : b.trim());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-binds every row each time the screen returns to the foreground.
        searchAdapter.notifyDataSetChanged();
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // The badge is read from the saved home response, which this screen also updates whenever
        // a cart reply arrives.
        if (home != null && home.getCustomerInfo() != null) {
            showCartCount(home.getCustomerInfo().getCartItemCount());
        }
    }

    private void showCartCount(int count) {
        tvCartCount.setText("" + count);
        // The badge is hidden for an empty cart and in in-store-only mode.
        tvCartCount.setVisibility(count == 0 || AppConstants.InStoreOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Removing the observers stops the shared observers from calling this activity once it is
        // destroyed.
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(this);
        CartAddObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.img_nav_back:
                finish();
                break;
        }
    }

    /**
     * A refused add (e.g. out of stock) also comes back through CartAddObserver; the cart's items
     * tell whether the product is really in it.
     */
    private static boolean isInCart(CartResponse cart, Integer pid) {
        if (cart.getListCartItem() != null) {
            for (Item item : cart.getListCartItem()) {
                // pid must not be null, since equals is called on it.
                if (pid.equals(item.getPID())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof ProductSearchObserver && data != null) {
            ProductGetListResponse response = (ProductGetListResponse) data;
            // Replies to another screen's search, or to an earlier page, are dropped before the
            // dialog or loading state is touched, so they cannot end this screen's load.
            if (!isReplyToThisSearch(response.getProductSearchModel())) {
                return;
            }
            Utility.showORHideDialog(false, "");
            isLoading = false;
            totalCount = response.getTotalCount();
            if (productSearchModel.getPageNumber() == 1) {
                // A page-1 reply replaces the list; later pages are appended.
                productList.clear();
            }
            if (response.getListProduct() != null) {
                // The reply's list is copied, so sorting does not reorder the response's own list.
                List<Product> page = new ArrayList<>(response.getListProduct());
                Collections.sort(page, new Comparator<Product>() {
                    @Override
                    public int compare(Product o1, Product o2) {
                        // The sort is ascending by sort number and covers this page only, so pages
                        // stay in the order they arrived.
                        return o1.getSortNumber() - o2.getSortNumber();
                    }
                });
                productList.addAll(page);
            }
            // An empty result swaps the grid for the no-results layout.
            layoutNoResults.setVisibility(productList.isEmpty() ? View.VISIBLE : View.GONE);
            searchRecyclerView.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
            searchAdapter.notifyDataSetChanged();
        }

        if (observable instanceof FavoriteProductUpdateObserver && data != null) {
            FavoriteProductUpdateResponse response = (FavoriteProductUpdateResponse) data;
            for (Product product : productList) {
                // Only the first listed product with that id is updated.
                if (product.getPid().equals(response.getpId())) {
                    product.setIsFavorite(response.getFavoriteStatus());
                    searchAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if ((observable instanceof CartAddObserver || observable instanceof CartRemoveObserver) && data != null) {
            CartResponse response = (CartResponse) data;
            // The cart reply's item count drives the badge and is also written to the saved home
            // response, so onResume shows the same count.
            showCartCount(response.getCartItemCount());
            if (RealmUitlity.getSavedStoreHomeResponse() != null) {
                RealmUitlity.updateCartCountValueInHome(response.getCartItemCount());
            }
            for (Product product : productList) {
                if (product.getPid().equals(response.getpID())) {
                    // The flag is set to 1 or 0 from the cart's actual items, not from which
                    // observer fired.
                    product.setInCart(isInCart(response, product.getPid()) ? 1 : 0);
                    searchAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        // Errors are not matched to a request: any error notification ends the loading state and
        // hides the dialog.
        if (observable instanceof ErrorObserver) {
            isLoading = false;
            Utility.showORHideDialog(false, "");
        }
    }
}
