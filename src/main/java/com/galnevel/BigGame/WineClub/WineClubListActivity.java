/*
 * Lists wine club products in a two-column grid, fetched page by page from the search API and
 * extended as the user scrolls to the end. onCreate builds a page-1 club search with an empty
 * category, registers with four shared observables and sends the first request. Results arrive
 * asynchronously in update, which filters them by category, sorts each page and passes it to
 * setProductsList. The first page creates the adapter and the scroll listener, and later pages are
 * appended to the same product list. isLoading and the model's page number are shared state that
 * the scroll listener, error handling and response handling keep in step.
 */
package com.galnevel.BigGame.WineClub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Observers.RatingGivenObserver;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

public class WineClubListActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    ProductGetListResponse productGetListResponse;
    ProductSearchModel productSearchModel;
    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;
    WineListAdapter wineListAdapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_cart)
    ImageView btnCart;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;

    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.layout_no_results)
    RelativeLayout layoutNoResults;

    /**
     * pageNumber only seeds the first request; later pages are counted on productSearchModel
     * itself.
     */
    int pageNumber = 1, pageSize = 20;

    /**
     * addProducts becomes true once any page has brought products and is never reset; isLoading is
     * true only while a next-page request from the scroll listener is in flight.
     */
    boolean addProducts = false, isLoading = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wine_club_list);
        ButterKnife.bind(this);

        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(this);
        imgNavBack.setOnClickListener(this);

        // Stays hidden until update receives the first page and makes it visible.
        searchRecyclerView.setVisibility(View.GONE);

        Utility.setAppFontWithType(layoutParent, AppConstants.AppFont_Semi_Bold);

        btnCart.setVisibility(View.VISIBLE);
        btnCart.setOnClickListener(this);

        productSearchModel = new ProductSearchModel();
        productSearchModel.setPageNumber(pageNumber);
        productSearchModel.setCategoryId("");
        productSearchModel.setIsClub(true);

        addObservers();

        tvToolbarTitle.setText("Wine Club");

        // The cart button shows the subscriptions image and, through onClick, opens the subscribed
        // list rather than a cart.
        btnCart.setImageResource(R.drawable.subsriptions_icon);

        makeSearchCall(this, productSearchModel);
    }

    private void addObservers() {
        ProductSearchObserver.getSharedInstance().addObserver(this);
        LoginObserver.getSharedInstance().addObserver(this);
        RatingGivenObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    /**
     * Removes only this activity from the search, login, rating and error observables.
     */
    private void deleteObservers() {
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        LoginObserver.getSharedInstance().deleteObserver(this);
        RatingGivenObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    //Search Api related functions
    private void setProductsList(final ProductGetListResponse productgetlistresponse) {
        isLoading = false;
        // A null field means either the first page or a reset by update on page 1, so a fresh
        // adapter is built over this response's own list; later pages take the else branch and are
        // appended into that same list.
        if (productGetListResponse == null) {
            productGetListResponse = productgetlistresponse;
            wineListAdapter = new WineListAdapter(this, productgetlistresponse.getListProduct(), false, false);
            Log.d("ListResponse", "" + productgetlistresponse.getListProduct().size());

            layoutManager = new GridLayoutManager(this, 2);

            searchRecyclerView.setLayoutManager(layoutManager);
            wineListAdapter.setHasStableIds(true);
            searchRecyclerView.setAdapter(wineListAdapter);
            // The listener captures this first response object, which is also the one later pages
            // are appended to, so its product count grows with each page and the total-count check
            // sees every loaded item.
            searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Load the next page once the last item is visible and more products remain
                    int lastItem = layoutManager.getItemCount();
                    // Compares items loaded so far with the total. With 40 of 45 loaded, another
                    // page is requested; at 45 of 45 it stops.
                    // isLoading holds off further requests until this page arrives.
                    if(!isLoading && (layoutManager.findLastVisibleItemPosition() == lastItem - 1) && (productgetlistresponse.getListProduct().size() < productgetlistresponse.getTotalCount())) {
                        isLoading = true;
                        // The page number is advanced before the request so that update sees a
                        // page above 1 and appends rather than resets.
                        productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);

                        Utility.showORHideDialog(true, "");
                        makeSearchCall(WineClubListActivity.this, productSearchModel);
                    }
                }
            });
            wineListAdapter.notifyDataSetChanged();
        } else {
            // The total is refreshed from every page, so the scroll listener's stopping point
            // follows the latest count the server reports.
            productGetListResponse.setTotalCount(productgetlistresponse.getTotalCount());
            // A null or empty page appends nothing, leaving the grid and its scroll end as they
            // were.
            if(productgetlistresponse.getListProduct()!=null && productgetlistresponse.getListProduct().size()>0){
                productGetListResponse.getListProduct().addAll(productgetlistresponse.getListProduct());
                wineListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void makeSearchCall(Context context, ProductSearchModel productgetlistmodel) {
        // The dialog shown here is hidden in update once a matching response arrives; the result
        // comes back through ProductSearchObserver, not as a return value.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeGetSearchRequest(context, productgetlistmodel);
    }

    @Override
    public void update(Observable o, Object arg) {
        try{
            if (o instanceof ProductSearchObserver) {
                if (arg != null) {
                    // On page 1 the stored response is dropped so that setProductsList builds a
                    // new adapter instead of appending to old results.
                    if(productSearchModel.getPageNumber() == 1) {
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        productGetListResponse = null;
                    }
                    ProductGetListResponse productGetListResponse = ((ProductGetListResponse) arg);

                    // Ignore responses that belong to a different category
                    if(productSearchModel.getCategoryId() == null || productGetListResponse.getProductSearchModel() == null || productSearchModel.getCategoryId().equalsIgnoreCase(productGetListResponse.getProductSearchModel().getCategoryId())) {
                        Utility.showORHideDialog(false, "");

                        if (productGetListResponse.getListProduct() != null && !productGetListResponse.getListProduct().isEmpty()) {
                            addProducts = true;
                            layoutNoResults.setVisibility(View.GONE);
                            searchRecyclerView.setVisibility(View.VISIBLE);

                            // Sorting is done in place on each page before it is stored or
                            // appended, so the order is ascending within a page, not across pages.
                            // Example: page 1 with sort numbers 3 and 1 becomes 1, 3; page 2 with
                            // 2 is appended after it, giving 1, 3, 2.
                            Collections.sort(productGetListResponse.getListProduct(), new Comparator<Product>() {
                                @Override
                                public int compare(Product p1, Product p2) {
                                    return p1.getSortNumber() - p2.getSortNumber(); // Ascending
                                }

                            });
                        } else if(!addProducts || productSearchModel.getPageNumber() == 1) {
                            layoutNoResults.setVisibility(View.VISIBLE);
                            searchRecyclerView.setVisibility(View.GONE);
                        }
                        // This runs for empty pages too, and setProductsList clears isLoading
                        // first, so scrolling can ask again.
                        setProductsList(productGetListResponse);
                    }
                }
            }

            // A failed next page is asked for again on the next scroll.
            if (o instanceof ErrorObserver && isLoading) {
                isLoading = false;
                productSearchModel.setPageNumber(productSearchModel.getPageNumber() - 1);
            }

            if(o instanceof RatingGivenObserver){
                ProductRatingResponse productRatingResponse = ((ProductRatingResponse) arg);
                if(productGetListResponse.getListProduct() != null) {
                    for (int i = 0; i < productGetListResponse.getListProduct().size(); i++) {
                        // Products are matched by pid; only the first match gets the new review
                        // count and average, and the grid is redrawn only when a match is found.
                        if (productRatingResponse.getpId() == productGetListResponse.getListProduct().get(i).getPid()) {
                            productGetListResponse.getListProduct().get(i).setReviewCount(productRatingResponse.getReviewTotalCount());
                            productGetListResponse.getListProduct().get(i).setRating(productRatingResponse.getRatingAverage());
                            wineListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first response there is no adapter yet, so there is nothing to notify.
        if(wineListAdapter != null){
            wineListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is detached before the observers are removed; if closeActivity has already
        // removed them, removing them again has no effect, because Observable.deleteObserver
        // ignores an observer it does not hold.
        searchRecyclerView.setAdapter(null);
        deleteObservers();
        Utility.destroyPlugins();
    }

    @Override
    public void onClick(View view) {
        // img_cart and tv_cart_count both open WineClubSubscribedActivity with an empty bundle,
        // but onCreate sets this listener only on img_cart and img_nav_back.
        switch (view.getId()) {
            case R.id.img_nav_back:
                closeActivity();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(WineClubListActivity.this, WineClubSubscribedActivity.class, false, new Bundle());
                break;


        }
    }

    private void closeActivity(){
        // Clears the shared scan results, then detaches from the observables before finishing, so
        // that no later response reaches a closing screen.
        AppConstants.SCAN_RESULTS = null;
        deleteObservers();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity, which finishes the activity instead of calling super.
        closeActivity();
    }
}
