/*
 * Shows one category's top-picks products in a two-column grid that loads more pages as the user
 * scrolls, and offers a search box that suggests products while typing and opens a full search
 * screen on submit. onCreate builds a TopPicksRequest from the intent's TopStorePicks extra and
 * asks APICallSingleton for page one. Replies arrive later through the shared observer singletons
 * into update, which drops replies for another category, sorts and logs impressions, and hands
 * each page to setProductsList. setProductsList owns productGetListResponse and the adapter, and
 * the cart, favourite and rating handlers in update change products in that list in place.
 * Observers are registered before the first request and removed in closeActivity and onDestroy.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.DownloadImageObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FavoriteProductUpdateObserver;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.ProductPredictiveSearchObserver;
import com.galnevel.BigGame.Observers.RatingGivenObserver;
import com.galnevel.BigGame.Observers.ShoppingCartObserver;
import com.galnevel.BigGame.Observers.TopPicksObserver;
import com.galnevel.BigGame.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.BigGame.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.CustomAutoCompleteTextView;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements java.util.Observer so the shared observer singletons can push API replies into
 * update, and View.OnClickListener for the toolbar, cart and coach-mark taps handled in onClick.
 */
public class TopPicksActivity extends AppCompatActivity implements Observer, View.OnClickListener {
    public static int maximumPrice = 10, minimumPrice = 0;
    @BindView(R.id.rl_filter_coach)
    RelativeLayout rl_filter_coach;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    /**
     * Holds the last submitted query of at least three characters; it is also copied into
     * AppConstants.SCAN_RESULTS before the search screen opens.
     */
    String searchQuery;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_cart)
    ImageView btnCart;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tv_filer_count)
    TextView tv_filer_count;
    /**
     * Created once, when the first page arrives, in setProductsList; the cart, favourite and
     * rating handlers call notifyDataSetChanged on it after changing a product.
     */
    SearchResultAdapter searchAdapter;
    /**
     * Products from every page received so far. It is null until the first page arrives and is set
     * back to null when a page-one reply is handled, so setProductsList then builds the grid
     * again.
     */
    TopPicksListResponse productGetListResponse;
    LinearLayoutManager layoutManager;
    @BindView(R.id.edit_search)
    CustomAutoCompleteTextView editSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.layout_no_results)
    RelativeLayout layoutNoResults;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.dummy_add_img)
    ImageView dummy_add_img;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    //Pagination parameters
    int pageNumber = 1, pageSize = 20;
    /**
     * Set true once any page returns products and not cleared anywhere in this class; while it is
     * set, an empty later page leaves the grid showing instead of switching to the no-results
     * layout.
     */
    boolean addProducts = false;
    boolean isLoading = false;
    /**
     * One request object is reused for every page: the scroll listener advances its page number,
     * the error handler rolls it back, and update compares its category with each reply's
     * category.
     */
    TopPicksRequest topPicksRequest;


    /**
     * Registers this activity with each of the ten shared observers; deleteObservers passes the
     * same reference to every matching deleteObserver.
     */
    private void addObservers() {
        ShoppingCartObserver.getSharedInstance().addObserver(this);
        TopPicksObserver.getSharedInstance().addObserver(this);
        ProductPredictiveSearchObserver.getSharedInstance().addObserver(this);
        LoginObserver.getSharedInstance().addObserver(this);
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        RatingGivenObserver.getSharedInstance().addObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(this);
        DownloadImageObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    /**
     * Each observer removes just this instance.
     */
    private void deleteObservers() {

        // Runs from closeActivity on back navigation and again from onDestroy, so it can run twice
        // for one instance.
        ShoppingCartObserver.getSharedInstance().deleteObserver(this);
        TopPicksObserver.getSharedInstance().deleteObserver(this);
        DownloadImageObserver.getSharedInstance().deleteObserver(this);
        LoginObserver.getSharedInstance().deleteObserver(this);
        ProductPredictiveSearchObserver.getSharedInstance().deleteObserver(this);
        CartAddObserver.getSharedInstance().deleteObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(this);

        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        RatingGivenObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);

    }

    /**
     * Sends one tracking event holding every Item built for a page, using the toolbar title as the
     * controller name; onCreate sets that title before the first request.
     */
    private void logProductImpressionEvent(List<Item> items) {
        SingleItemTrackRequest productImpressionTrackingRequest = Utility.preSingleItemRequest(this);
        productImpressionTrackingRequest.setPageName("ViewAll");
        productImpressionTrackingRequest.setControllerName(tvToolbarTitle.getText().toString());
        productImpressionTrackingRequest.setControlType("TextView");
        productImpressionTrackingRequest.setEventType("LOAD");
        productImpressionTrackingRequest.setEventName("ProductImpression");
        Content content = new Content();
        content.setItems(items);
        productImpressionTrackingRequest.setContent(content);
        productImpressionTrackingRequest.setAppVersion(AppConstants.versionName);
        // The impressions library singleton sends the request; nothing comes back to this method.
        LibraryAPICallSingleton.getInstance(this).makeEventTracking(productImpressionTrackingRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_result);
        // ButterKnife.bind must run after setContentView and before any bound view is used,
        // because it fills every @BindView field from the inflated layout.
        ButterKnife.bind(this);
        // Set status bar
        Utility.setStatusbar(this);
        // Set toolbar bg color
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(this);


        imgNavBack.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        rl_filter_coach.setOnClickListener(this);
        imgFilter.setVisibility(View.GONE);
        // In-store-only mode hides the cart count here, and the cart handlers in update and
        // onResume keep it hidden whenever the count changes.
        if (AppConstants.InStoreOnly) {
            btnCart.setVisibility(View.GONE);
            tvCartCount.setVisibility(View.GONE);
        }
        // The grid stays hidden until the first top-picks reply makes it visible in update.
        searchRecyclerView.setVisibility(View.GONE);
        Utility.setAppFontWithType(layoutParent, AppConstants.AppFont_Semi_Bold);
        search_layout.setVisibility(View.GONE);
        btnCart.setVisibility(View.VISIBLE);
        btnCart.setOnClickListener(this);
        // The FeatureStaffTitle extra becomes the title, which later names the impression events
        // and is passed to the adapter.
        tvToolbarTitle.setText(getIntent().getStringExtra("FeatureStaffTitle"));
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Auto complete text
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search or done action, or a hardware Enter key-down. The
                // event is null for plain IME actions, so it is checked for null before it is
                // read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Queries shorter than three characters get an inline error instead. For
                    // example, typing "ab" keeps focus on the field, while "abc" opens
                    // SearchResultActivity.
                    if (editSearch.getText().toString()!= null && editSearch.getText().toString().length()>=3){
                        searchQuery = editSearch.getText().toString();
                        Bundle searchBundle = new Bundle();
                        searchBundle.putString("SelectedCategory", "");
                        Utility.fbEventProductSearch(TopPicksActivity.this, searchQuery);
                        // The current top-picks request is serialised with Gson as the FilterModel
                        // extra, so the search screen receives this category's request settings.
                        searchBundle.putString("FilterModel", new Gson().toJson(topPicksRequest));
                        AppConstants.SCAN_RESULTS=searchQuery;
                        Utility.gotoActivity(TopPicksActivity.this, SearchResultActivity.class, true, searchBundle);
                        Utility.HideKeyboard(TopPicksActivity.this);
                        editSearch.clearFocus();
                        // Both branches return true, so the key or action is consumed here and
                        // gets no further handling.
                        return true;
                    }else {
                        editSearch.setEnabled(true);
                        editSearch.setFocusable(true);
                        editSearch.requestFocus();
                        editSearch.setError(getString(R.string.plzenter3characters));
                        return true;
                    }
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });

        /**
         * Search suggestion
         * Makes a product search api call as the user types
         */
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty edit starts a predictive search unless
                // AppConstants.HAS_SEARCH_RESULT is set; the reply comes back through
                // ProductPredictiveSearchObserver, and update fills the drop-down from it.
                if (editSearch.getText().toString().length() > 0 && !AppConstants.HAS_SEARCH_RESULT)
                    APICallSingleton.getInstance(getApplicationContext()).makeProductSearch(TopPicksActivity.this.getApplicationContext(), editSearch.getText().toString());
            }
        });
        /**
         * make an api call to get the product list
         * */
        topPicksRequest = new TopPicksRequest();
        topPicksRequest.setPageNumber(pageNumber);
        topPicksRequest.setCategoryId("");
        // Observers are registered before makeSearchCall so this activity is already listening
        // when the asynchronous top-picks reply arrives.
        addObservers();
        topPicksRequest.setIsStock(false);
        // The suggestion drop-down spans the full screen width in pixels.
        editSearch.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        // TopStorePicks is a String: 1-beer, 2-liquor, 3-wine
        topPicksRequest.setCategoryId(getIntent().getStringExtra("TopStorePicks"));
        // Page one of twenty items; the scroll listener loads more pages only when the total count
        // reaches 20.
        topPicksRequest.setPageNumber(1);
        topPicksRequest.setPageSize(20);
        makeSearchCall(TopPicksActivity.this, topPicksRequest);
        // Clearing the flag after the first request lets later typing on this screen start
        // predictive searches in afterTextChanged.
        if(AppConstants.HAS_SEARCH_RESULT) {
            AppConstants.HAS_SEARCH_RESULT = false;
        }

    }


    /**
     * Make an API call
     */
    public void makeSearchCall(Context mContext, TopPicksRequest searchRequest) {
        // Only the first page shows the blocking progress dialog, so later pages load quietly
        // during scrolling; update hides the dialog once a reply for the matching category
        // arrives.
        if (searchRequest.getPageNumber() == 1) {
            Utility.showORHideDialog(true, "");
        }
        // The result is not returned here but delivered later through TopPicksObserver to update.
        APICallSingleton.getInstance(this).makeTopPicksList(mContext, searchRequest);
    }

    /**
     * After recieving response
     */
    @Override
    public void update(Observable o, Object arg) {

        // The observer that fired decides how the reply is handled, and each branch casts arg to
        // the type that observer carries.
        try {
            if (o instanceof TopPicksObserver && arg != null) {
                // A page-one reply clears the stored list, so setProductsList starts the grid over
                // with a new adapter.
                if (topPicksRequest.getPageNumber() == 1) {
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    productGetListResponse = null;
                }
                TopPicksListResponse pickListResponse = (TopPicksListResponse) arg;
                // Replies for a different category are dropped before the dialog is hidden,
                // because every screen registered on TopPicksObserver receives each reply. For
                // example, a request for category "2" ignores a reply for "1". The check is
                // skipped when either category is missing.
                if (topPicksRequest.getCategoryId() != null && pickListResponse.getProductSearchModel()!=null && !topPicksRequest.getCategoryId().equalsIgnoreCase(pickListResponse.getProductSearchModel().getCategoryId())) {
                    return;
                }
                Utility.showORHideDialog(false, "");

                // The category extra picks which of the reply's three lists becomes the displayed
                // list. Any value other than "1", "2" or "3" leaves getListProduct as the reply
                // delivered it.
                if (getIntent().getStringExtra("TopStorePicks").equalsIgnoreCase("1")) {
                    pickListResponse.setListProduct(pickListResponse.getTopBeerListProduct());
                } else if (getIntent().getStringExtra("TopStorePicks").equalsIgnoreCase("2")) {
                    pickListResponse.setListProduct(pickListResponse.getTopLiquorListProduct());
                } else if (getIntent().getStringExtra("TopStorePicks").equalsIgnoreCase("3")) {
                    pickListResponse.setListProduct(pickListResponse.getTopWineListProduct());
                }
                if (pickListResponse.getListProduct() != null && !pickListResponse.getListProduct().isEmpty()) {
                    /**
                     * to load the next set of products
                     */
                    addProducts = true;
                    // A non-empty page always brings back the grid and hides the no-results
                    // layout, even after an earlier empty result.
                    layoutNoResults.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);

                    // sorting by sort number
                    Collections.sort(pickListResponse.getListProduct(), new Comparator<Product>() {
                        @Override
                        public int compare(Product o1, Product o2) {
                            // Sorts by ascending sort number. For example, sort numbers 3 and 1
                            // give 3 - 1 = 2, a positive result, so the product numbered 1 comes
                            // first.
                            return o1.getSortNumber() - o2.getSortNumber();
                        }
                    });

                    /**
                     * add analytics for IMPRESSION
                     */

                    //Product Impression analytics
                    List<Item> items = new ArrayList<>();
                    // Builds one Item per product on this page only, so each page is logged as its
                    // own impression event, tagged with the request's current page number.
                    for (int i = 0; i < pickListResponse.getListProduct().size(); i++) {
                        Product mdl = pickListResponse.getListProduct().get(i);
                        Bundle fbParams = new Bundle();
                        fbParams.putString("item_id", mdl.getSKU());
                        fbParams.putString("item_name", mdl.getProductName());
                        fbParams.putString("item_category", mdl.getCategory());
                        fbParams.putString("item_variant", "");
                        fbParams.putString("item_brand", mdl.getBrand());
                        fbParams.putDouble("price", mdl.getPrice());
                        Bundle bundle = new Bundle(fbParams);
                        bundle.putLong("index", (long) (i + 1));


                        Item item = new Item();
                        item.setItemID(mdl.getPid());
                        item.setItemProductId(mdl.getProductId());
                        item.setItemSKU(mdl.getSKU());
                        item.setItemName(mdl.getProductName());
                        item.setItemCategory(mdl.getCategory());
                        item.setItemPrice(mdl.getPrice());
                        item.setItemBrand(mdl.getBrand());
                        item.setInventory(mdl.getInventory());
                        item.setPageNumber(topPicksRequest.getPageNumber());
                        item.setItemManufacturer(mdl.getManufacturer());
                        item.setItemPopulaity(mdl.getPopularity());
                        item.setItemUpc(mdl.getUpc());
                        item.setItemSize(mdl.getSize());
                        item.setItemOfferPrice(mdl.getOfferPrice());
                        item.setItemIsTopPick(mdl.isTopPicks());
                        // A deal id of 0 means the product is not in a deal; any other id marks
                        // the item as in a deal.
                        if (mdl.getDealId() == 0) {
                            item.setItemInDeal(false);
                        } else {
                            item.setItemInDeal(true);
                        }
                        item.setItemIsBottleLimit(mdl.isBottleLimitAtRetail());
                        item.setItemDealInventory(mdl.getDealInventory());
                        item.setItemReviewAverage(mdl.getRating());
                        item.setItemReviewsCount(mdl.getReviewCount());
                        items.add(item);
                    }
                    logProductImpressionEvent(items);
                } else {
                    /**
                     * If search results are empty
                     */
                    if (!addProducts || topPicksRequest.getPageNumber() == 1) {
                        layoutNoResults.setVisibility(View.VISIBLE);
                        searchRecyclerView.setVisibility(View.GONE);
                    }
                }
                /* set the product  list */
                setProductsList(pickListResponse);
            }


            // A favourite change is matched by pid; only the first matching product is updated,
            // and then the grid is redrawn.
            if (o instanceof FavoriteProductUpdateObserver) { //Favorite product added response
                FavoriteProductUpdateResponse favoriteProductUpdateResponse = (FavoriteProductUpdateResponse) arg;
                if (favoriteProductUpdateResponse.getpId() != null && productGetListResponse.getListProduct() != null) {
                    for (int i = 0; i < productGetListResponse.getListProduct().size(); i++) {
                        if (favoriteProductUpdateResponse.getpId().equals(productGetListResponse.getListProduct().get(i).getPid())) {
                            productGetListResponse.getListProduct().get(i).setIsFavorite(favoriteProductUpdateResponse.getFavoriteStatus());
                            searchAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            // Predictive search replies fill the search field's drop-down and are not tied to the
            // top-picks grid.
            if (o instanceof ProductPredictiveSearchObserver && arg != null) {
                try {
                    ProductSearchResponse mdl = (ProductSearchResponse) arg;

                /*Analytics Product Impression list*/
                    Content content = new Content();
                    List<Item> items = new ArrayList<>();
                    // When hits are present, the drop-down uses ProductSearchAdapter over the
                    // hits; otherwise it falls back to the first fuzzy-suggestion group's options
                    // with ProductSearchSugessionAdapter.
                    if (mdl.getHits() != null && mdl.getHits().getHits() != null && mdl.getHits().getHits().size() > 0) {

                        // keep only the current store's product in the first hit
                        for (int i = 0; i < mdl.getHits().getHits().get(0).getFields().getSproduct().size(); i++) {
                            if (mdl.getHits().getHits().get(0).getFields().getSproduct() != null && mdl.getHits().getHits().get(0).getFields().getSproduct().size() > 0) {
                                for (int k = 0; k < mdl.getHits().getHits().get(0).getFields().getSproduct().size(); k++) {
                                    // A store product matches when its store id equals the saved
                                    // store id from SharedPrefencesSingleton; on a match, the
                                    // first hit's list is replaced by a one-element list holding
                                    // just that product.
                                    if (mdl.getHits().getHits().get(0).getFields().getSproduct().get(k).getStoreid().equals(SharedPrefencesSingleton.getInstance(getApplicationContext()).getStoreId())) {
                                        Sproduct storeProduct = mdl.getHits().getHits().get(0).getFields().getSproduct().get(k);
                                        List<Sproduct> sproducts = new ArrayList<>();
                                        sproducts.add(storeProduct);
                                        mdl.getHits().getHits().get(0).getFields().setSproduct(sproducts);
                                        break;
                                    }
                                }
                            }
                        }

                        // Each hit gives one analytics Item taken from its first store product.
                        // When that product's spname is empty, the source record's pname and psize
                        // are used instead.
                        for (int i = 0; i < mdl.getHits().getHits().size(); i++) {
                            Item item = new Item();
                            if (TextUtils.isEmpty(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpname())) {
                                item.setItemName(mdl.getHits().getHits().get(i).getSource().getPname());
                            } else {
                                item.setItemName(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpname());
                            }

                            // setting size
                            if (TextUtils.isEmpty(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpname())) {
                                item.setItemSize(mdl.getHits().getHits().get(i).getSource().getPsize());
                            } else {
                                item.setItemSize(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpsize());
                            }
                            item.setItemProductId(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getProductid());
                            item.setItemID(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpid());
                            item.setItemPrice(mdl.getHits().getHits().get(i).getFields().getSproduct().get(0).getSpprice());
                            item.setItemCategory(mdl.getHits().getHits().get(i).getSource().getPtype());
                            item.setItemUpc(mdl.getHits().getHits().get(i).getSource().getPupc());
                            item.setItemVarietal(mdl.getHits().getHits().get(i).getSource().getPvarietal());

                            items.add(item);
                        }

                        content.setItems(items);
                        // Each reply installs a new adapter, replacing the previous suggestions.
                        ProductSearchAdapter productSearchAdapter = new ProductSearchAdapter(TopPicksActivity.this, mdl.getHits().getHits());
                        editSearch.setAdapter(productSearchAdapter);
                        productSearchAdapter.notifyDataSetChanged();
                    } else {
                        // keep only the current store's product in each suggestion option
                        if (mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions() != null && mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size() > 0) {
                            for (int i = 0; i < mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size(); i++) {
                                if (mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct() != null) {
                                    for (int k = 0; k < mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().size(); k++) {
                                        if (mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(k).getStoreid().equals(SharedPrefencesSingleton.getInstance(getApplicationContext()).getStoreId())) {
                                            Sproduct storeProduct = mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(k);
                                            // A matched store product is flagged with
                                            // setStorePriceMatched(true) and then kept as the
                                            // option's only store product.
                                            storeProduct.setStorePriceMatched(true);
                                            List<Sproduct> sproducts = new ArrayList<>();
                                            sproducts.add(storeProduct);
                                            mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().setSproduct(sproducts);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        ProductSearchSugessionAdapter productSearchAdapter = new ProductSearchSugessionAdapter(TopPicksActivity.this, mdl.getSuggest().getProductsuggestfuzzy().get(0).getOptions());
                        editSearch.setAdapter(productSearchAdapter);
                        productSearchAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
            // Cart add and cart remove share one handler. It runs only when the saved home
            // response has customer info; the count shows the new total and is hidden at zero or
            // in in-store-only mode.
            if (o instanceof CartAddObserver || o instanceof CartRemoveObserver) {
                CartResponse cartResponse = (CartResponse) arg;
                if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
                    tvCartCount.setText("" + cartResponse.getCartItemCount());
                    if (cartResponse.getCartItemCount() == 0) {
                        tvCartCount.setVisibility(View.GONE);
                    } else {
                        if(AppConstants.InStoreOnly) {
                            tvCartCount.setVisibility(View.GONE);
                        }
                        else {
                            tvCartCount.setVisibility(View.VISIBLE);
                        }
                    }
                    // The loop condition also covers the case where no list has loaded yet. The
                    // matching product's inCart is set to 1 on add or 0 on remove, so the grid
                    // reflects the change without a reload.
                    for (int i = 0; productGetListResponse != null && productGetListResponse.getListProduct() != null && i < productGetListResponse.getListProduct().size(); i++) {
                        if (cartResponse.getpID() != null && cartResponse.getpID().equals(productGetListResponse.getListProduct().get(i).getPid())) {
                            if (o instanceof CartAddObserver) {
                                productGetListResponse.getListProduct().get(i).setInCart(1);
                            } else if (o instanceof CartRemoveObserver) {
                                productGetListResponse.getListProduct().get(i).setInCart(0);
                            }
                            searchAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    /*Save cart total*/
                    RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                }
            }

            // A failed next page is asked for again on the next scroll: the request goes back to the
            // page last received, which the scroll listener compares with.
            if (o instanceof ErrorObserver && productGetListResponse != null) {
                // For example, if page 3 fails after page 2 arrived, the request drops back to 2,
                // the scroll listener's equality check passes again, and the next scroll asks for
                // page 3.
                topPicksRequest.setPageNumber(productGetListResponse.getProductSearchModel().getPageNumber());
            }

            // A rating result changes the review count and average of the first product whose pid
            // matches, then redraws the grid.
            if (o instanceof RatingGivenObserver) {
                ProductRatingResponse ratingResponse = (ProductRatingResponse) arg;
                if (productGetListResponse.getListProduct() != null) {
                    for (int i = 0; i < productGetListResponse.getListProduct().size(); i++) {
                        if (ratingResponse.getpId() == productGetListResponse.getListProduct().get(i).getPid()) {
                            productGetListResponse.getListProduct().get(i).setReviewCount(ratingResponse.getReviewTotalCount());
                            productGetListResponse.getListProduct().get(i).setRating(ratingResponse.getRatingAverage());
                            searchAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception in any branch is only logged here, and the branches after it are
            // skipped for that notification.
            e.printStackTrace();
        }
    }

    /**
     * Merges one page into the shown grid; the first call after a reset builds the adapter, layout
     * manager and scroll listener, and later calls append.
     */
    private void setProductsList(TopPicksListResponse pickListResponse) {
        // reset loading flag
        isLoading = false;
        // Later pages bring their search model, including its page number, into the stored
        // response; the scroll listener and the error handler read that page number.
        if (productGetListResponse != null) {
            productGetListResponse.setProductSearchModel(pickListResponse.getProductSearchModel());
        }

        if (productGetListResponse == null) {
            productGetListResponse = pickListResponse;
            // The adapter wraps the first page's own list object, so pages appended to that list
            // later appear without a new adapter.
            searchAdapter = new SearchResultAdapter(this, pickListResponse.getListProduct(), false, false, false, "", pageNumber, true, tvToolbarTitle.getText().toString());
            // Two columns; the scroll listener also reads layoutManager to find the last visible
            // position and the item count.
            layoutManager = new GridLayoutManager(this, 2);
            searchRecyclerView.setLayoutManager(layoutManager);
            searchAdapter.setHasStableIds(true);
            searchRecyclerView.setAdapter(searchAdapter);
            // Added each time the grid is built. It keeps this first reply, which is the same
            // object as productGetListResponse, so it sees the merged list, the total count and
            // the latest search model.
            searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Loads more only when at least 20 products exist in total and no page is
                    // pending. The request's page equals the last received page until the next
                    // page arrives: after page 2 both are 2, and advancing to 3 makes them differ
                    // until page 3's model is merged.
                    if (pickListResponse.getTotalCount() >= 20 && topPicksRequest.getPageNumber().equals(pickListResponse.getProductSearchModel().getPageNumber())) {
                        // Worked case: with 40 items loaded, lastItemNumber is 40, so the next
                        // page is requested once the last visible position reaches 25, since 25 +
                        // 4 >= 40 - 11, provided fewer than the total count are loaded.
                        int lastItemNumber = layoutManager.getItemCount();
                        // load the next page at this scroll position while more products remain
                        if ((layoutManager.findLastVisibleItemPosition() + 4 >= lastItemNumber - 11) && pickListResponse.getListProduct().size() < pickListResponse.getTotalCount()) {
                            topPicksRequest.setPageNumber(topPicksRequest.getPageNumber() + 1);
                            makeSearchCall(TopPicksActivity.this, topPicksRequest);
                        }
                    }
                }
            });
            // Redraws the grid with the first page once the adapter and listener are in place.
            searchAdapter.notifyDataSetChanged();

        } else {
            // The total count is refreshed from every page; an empty page changes nothing else and
            // triggers no redraw.
            productGetListResponse.setTotalCount(pickListResponse.getTotalCount());
            if (pickListResponse.getListProduct() != null && pickListResponse.getListProduct().size() > 0) {
                productGetListResponse.getListProduct().addAll(pickListResponse.getListProduct());
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        // On return from another screen, such as the cart, the grid is redrawn and the cart count
        // is refreshed from the saved home response.
        super.onResume();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
            CustomerInfo customerInfo = RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo();
            if (customerInfo.getCartItemCount() == 0) {
                tvCartCount.setVisibility(View.GONE);
            } else {
                tvCartCount.setText("" + customerInfo.getCartItemCount());
                if (AppConstants.InStoreOnly) {
                    tvCartCount.setVisibility(View.GONE);
                } else {
                    tvCartCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter and removing this activity from the shared observers stops the
        // singletons from calling back into the destroyed activity.
        super.onDestroy();
        searchRecyclerView.setAdapter(null);
        deleteObservers();
        Utility.destroyPlugins();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The coach-mark overlay hides itself on any tap.
            case R.id.rl_filter_coach:
                rl_filter_coach.setVisibility(View.GONE);
                break;
            // The cart icon and its count badge both open the cart screen.
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(TopPicksActivity.this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.img_nav_back:
                closeActivity();
                break;

        }
    }

    /**
     * Clears the shared scan query and stops observing before leaving. An activity launched with
     * from_splash opens HomeActivity instead of only finishing.
     */
    private void closeActivity() {
        AppConstants.SCAN_RESULTS = null;
        deleteObservers();
        if (getIntent().getExtras().getBoolean("from_splash", false)) {
            Utility.gotoActivity(TopPicksActivity.this, HomeActivity.class, true, new Bundle());
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

}
