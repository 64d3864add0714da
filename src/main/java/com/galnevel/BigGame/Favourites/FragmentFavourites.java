/*
 * Shows the user's favourite products in a two-column grid, loaded ten at a time by a
 * favourite-only product search. The fragment observes several shared observables, and every event
 * arrives in update(). A search response there is filtered, sorted by sort number, logged as
 * product impressions and handed to setFavoritesListAdapter, which appends it to totalFavourList.
 * That list backs the adapter, and cart, rating and favourite-change events edit it in place. The
 * page number in productSearchModel, isLoading and favouritesTotal tie the scroll listener's
 * next-page requests to their responses, and an error event rolls the page back.
 */
package com.galnevel.BigGame.Favourites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FavoriteProductUpdateObserver;
import com.galnevel.BigGame.Observers.ProductSearchObserver;
import com.galnevel.BigGame.Observers.RatingGivenObserver;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.BigGame.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.BigGame.Search.SearchResultAdapter;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentFavourites extends Fragment implements Observer {

    @BindView(R.id.favoritesRecyclerView)
    RecyclerView favoritesRecyclerView;
    @BindView(R.id.layout_no_results)
    RelativeLayout layoutNoResults;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;


    GridLayoutManager gridLayoutManager;

    SearchResultAdapter searchResultAdapter;

    View fragmentsFavorites;    //fragment holder

    ProductSearchModel productSearchModel;

    /**
     * True from a next-page request until its response or error; keeps the scroll listener from
     * asking for a page while one is pending.
     */
    boolean isLoading = false;

    /** The server's favourites total as of the latest page. */
    int favouritesTotal;

    /**
     * Every favourite loaded so far, in page order; the adapter shows this list itself, so each
     * change to it is followed by notifyDataSetChanged.
     */
    private RealmList<Product> totalFavourList = new RealmList<>();

    public FragmentFavourites() {
        // Required empty public constructor
    }
    public static FragmentFavourites newInstance() {
        return new FragmentFavourites();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentsFavorites = inflater.inflate(R.layout.fragment_favourites, container, false);

        addObservers();
        // Fills the three view fields from the inflated layout through
        // FragmentFavourites_ViewBinding.
        ButterKnife.bind(this, fragmentsFavorites);
        productSearchModel = new ProductSearchModel();
        // A favourite search with an empty category id is exactly what update() accepts as this
        // screen's result.
        productSearchModel.setFavorite(true);
        productSearchModel.setCategoryId("");
        // A view made again for this instance (back from the back stack) has a new grid, so the
        // first page builds its adapter and scroll listener anew.
        searchResultAdapter = null;
        // The list is a field that outlives the view, so earlier pages are dropped before the
        // first page loads again.
        totalFavourList.clear();
        Utility.customDialogConfig(getActivity());
        Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);
        loadFavorites();
        return fragmentsFavorites;
    }

    /**
     * Favorites
     */

    private void loadFavorites() {
        // The progress dialog shown here is hidden in update() when a response or error arrives.
        Utility.showORHideDialog(true,"");
        // Each request asks for ten products; the page number held in productSearchModel picks
        // which ten.
        productSearchModel.setPageSize(10);
        APICallSingleton.getInstance(getActivity());
        APICallSingleton.makeGetSearchRequest(getActivity(), productSearchModel);
    }

    /**
     * Observers Inits
     */
    private void addObservers() {
        // Each registration routes one kind of event into update(): search results, rating
        // changes, cart additions and removals, favourite changes and errors.
        ProductSearchObserver.getSharedInstance().addObserver(this);
        RatingGivenObserver.getSharedInstance().addObserver(this);
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    /**
     * Unregisters from the same six observables that addObservers registers with.
     */
    private void deleteObservers() {
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        RatingGivenObserver.getSharedInstance().deleteObserver(this);
        CartAddObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        addObservers();
        // Redraws the grid on return so that changes kept in totalFavourList while away are shown.
        if(searchResultAdapter !=null){
            searchResultAdapter.notifyDataSetChanged();
        }
    }
    /**
     *Product Impression Tracking
     */
    private void logProductImpressionEvent(List<Item> itemList) {
        // Builds one LOAD/ProductImpression event for the Favourites page that carries every
        // product of the page just received, and sends it through the impressions library.
        SingleItemTrackRequest singleItemRequest = Utility.preSingleItemRequest(getActivity());
        singleItemRequest.setPageName("Favourites");
        singleItemRequest.setControllerName("");
        singleItemRequest.setEventType("LOAD");
        singleItemRequest.setEventName("ProductImpression");
        Content content = new Content();
        content.setItems(itemList);
        singleItemRequest.setContent(content);
        singleItemRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(getActivity()).makeEventTracking(singleItemRequest);

    }

    /**
     * Observer response
     */
    @Override
    public void update(Observable observable, Object o) {

        try {
            if (observable instanceof ProductSearchObserver) {

                if (o != null) {

                    ProductGetListResponse productGetListResponse = (ProductGetListResponse) o;
                    // Results of category searches and other non-favourite searches belong to other
                    // screens and must not enter this list.
                    if(productGetListResponse.getProductSearchModel()!=null &&
                            (!productGetListResponse.getProductSearchModel().getCategoryId().equalsIgnoreCase("")
                                    || !productGetListResponse.getProductSearchModel().isFavorite())){
                        // Returning here also skips the dialog hide at the end of update().
                        return;
                    }
                    // Only non-featured product responses belong to the favorites list
                    if(!productGetListResponse.isFeatureProduct()) {
                        if (productGetListResponse.getListProduct() != null &&
                                productGetListResponse.getListProduct().size() > 0) {


                            // Sorts the page by ascending sort number; for sort numbers 5 and 2
                            // the difference 3 is positive, so 2 comes first.
                            Collections.sort(productGetListResponse.getListProduct(), new Comparator<Product>() {
                                @Override
                                public int compare(Product o1, Product o2) {
                                    return o1.getSortNumber() - o2.getSortNumber();
                                }
                            });

                            List<Item> itemList = new ArrayList<>();
                            for (int position = 0; position < productGetListResponse.getListProduct().size(); position++) {
                                Product product = productGetListResponse.getListProduct().get(position);

                                Item item = new Item();
                                item.setItemID(product.getPid());
                                item.setItemProductId(product.getProductId());
                                item.setItemSKU(product.getSKU());
                                item.setItemName(product.getProductName());
                                item.setItemCategory(product.getCategory());
                                item.setItemPrice(product.getPrice());
                                item.setItemBrand(product.getBrand());
                                item.setInventory(product.getInventory());
                                // Each item records the page number that is current when the
                                // response arrives.
                                item.setPageNumber(productSearchModel.getPageNumber());
                                item.setItemManufacturer(product.getManufacturer());

                                item.setItemPopulaity(product.getPopularity());
                                item.setItemUpc(product.getUpc());
                                item.setItemSize(product.getSize());
                                item.setItemOfferPrice(product.getOfferPrice());
                                item.setItemIsTopPick(product.isTopPicks());
                                // dealId 0 means the product is not in a deal
                                if (product.getDealId() == 0) {
                                    item.setItemInDeal(false);
                                } else {
                                    item.setItemInDeal(true);
                                }
                                item.setItemIsBottleLimit(product.isBottleLimitAtRetail());
                                item.setItemDealInventory(product.getDealInventory());

                                item.setItemReviewAverage(product.getRating());
                                item.setItemReviewsCount(product.getReviewCount());
                                itemList.add(item);
                            }
                            logProductImpressionEvent(itemList);

                            // The grid and the no-results view switch only after a non-empty page
                            // has been added.
                            setFavoritesListAdapter(productGetListResponse);
                            layoutNoResults.setVisibility(View.GONE);
                            favoritesRecyclerView.setVisibility(View.VISIBLE);
                            Utility.showORHideDialog(false,"");
                        }else{
                            // An empty first page means there are no favourites. An empty later
                            // page changes nothing on screen and leaves isLoading true, so
                            // scrolling asks for no more pages.
                            if(productSearchModel.getPageNumber()==1){
                                layoutNoResults.setVisibility(View.VISIBLE);
                                favoritesRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A null response is shown as no favourites at all.
                    layoutNoResults.setVisibility(View.VISIBLE);
                    favoritesRecyclerView.setVisibility(View.GONE);
                }
            }

            if (observable instanceof CartAddObserver || observable instanceof CartRemoveObserver) {
                // Cart events from any screen arrive here; only a product already in this list is
                // updated.
                CartResponse cartResponse = (CartResponse) o;
                if (cartResponse.getpID() != null && totalFavourList!=null) {
                    for (int select = 0; select < totalFavourList.size(); select++) {
                        if (cartResponse.getpID().equals(totalFavourList.get(select).getPid())) {

                            if (observable instanceof CartAddObserver) {
                                totalFavourList.get(select).setInCart(1);
                            } else if (observable instanceof CartRemoveObserver) {
                                totalFavourList.get(select).setInCart(0);
                            }
                            searchResultAdapter.notifyDataSetChanged();
                            // The response's cart count goes to the Realm-stored value and to the
                            // home screen's counter; a host that is not HomeActivity fails the
                            // cast and ends in the catch below.
                            RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                            ((HomeActivity) getActivity()).setCartCount(cartResponse.getCartItemCount());
                            break;
                        }
                    }
                }
            }

            if (observable instanceof FavoriteProductUpdateObserver) {

                FavoriteProductUpdateResponse favoriteProductUpdateResponse = (FavoriteProductUpdateResponse) o;

                // A true status means a product was added to favourites, so the whole list is
                // rebuilt from page 1 in server order.
                if (favoriteProductUpdateResponse.getFavoriteStatus()) {
                    productSearchModel.setPageNumber(1);
                    totalFavourList.clear();
                    if (searchResultAdapter != null) {
                        searchResultAdapter.notifyDataSetChanged();
                    }
                    // Because the adapter already exists, setFavoritesListAdapter clears the list
                    // again for page 1 and then appends the new first page.
                    loadFavorites();
                } else if (favoriteProductUpdateResponse.getpId() != null && totalFavourList!=null) {

                    for (int select = 0; select < totalFavourList.size(); select++) {
                        if (favoriteProductUpdateResponse.getpId().equals(totalFavourList.get(select).getPid())) {


                            if (!favoriteProductUpdateResponse.getFavoriteStatus()) {
                                // An unfavourited product is removed in place without asking the
                                // server again; favouritesTotal keeps its old value.
                                totalFavourList.remove(select);
                                searchResultAdapter.notifyDataSetChanged();
                            }
                            // The no-results view appears once the last favourite has been
                            // removed.
                            if (totalFavourList.size() == 0) {
                                layoutNoResults.setVisibility(View.VISIBLE);
                                favoritesRecyclerView.setVisibility(View.GONE);
                            } else {
                                layoutNoResults.setVisibility(View.GONE);
                                favoritesRecyclerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
            }

            if (observable instanceof RatingGivenObserver) {

                ProductRatingResponse productRatingResponse = (ProductRatingResponse) o;

                if (totalFavourList != null) {
                    for (int select = 0; select < totalFavourList.size(); select++) {
                        // Product ids are compared as int values; the first match takes the new
                        // review count and average rating.
                        if (productRatingResponse.getpId() == totalFavourList.get(select).getPid().intValue()) {

                            totalFavourList.get(select).setReviewCount(productRatingResponse.getReviewTotalCount());

                            totalFavourList.get(select).setRating(productRatingResponse.getRatingAverage());

                            searchResultAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            if(observable instanceof ErrorObserver) {
                // A failed next page is asked for again on the next scroll.
                if (isLoading) {
                    isLoading = false;
                    // For example, a scroll raised the page from 2 to 3 and that request failed:
                    // the page goes back to 2, and the next scroll asks for 3 again. Errors that
                    // come while isLoading is false leave the page unchanged.
                    productSearchModel.setPageNumber(productSearchModel.getPageNumber() - 1);
                }
                // If the fragment is detached, getActivity() is null and the resulting exception
                // goes to the catch below.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utility.showORHideDialog(false,"");
                    }
                });
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Hides the dialog after every event, whether or not an exception was caught above.
        Utility.showORHideDialog(false,"");
    }

    /**
     * Clears isLoading and records the server total for the scroll check. The first call builds
     * the adapter, grid and scroll listener; later calls only add to totalFavourList.
     */
    private void setFavoritesListAdapter(final ProductGetListResponse productGetListResponse) {
        isLoading = false;
        favouritesTotal = productGetListResponse.getTotalCount();
        if (searchResultAdapter == null) {

            totalFavourList.addAll(productGetListResponse.getListProduct());

            searchResultAdapter = new SearchResultAdapter(getActivity(), totalFavourList,
                    false, true, true, "", productSearchModel.getPageNumber(),false, "Favourites");
            // Two products per row.
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            favoritesRecyclerView.setLayoutManager(gridLayoutManager);
            searchResultAdapter.setHasStableIds(true);
            favoritesRecyclerView.setAdapter(searchResultAdapter);
            // The listener keeps the first response, so isFeatureProduct is always that of the
            // first page; the total is the latest page's.
            favoritesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {

                        // Another page is needed while the server total exceeds the items held:
                        // with 25 favourites, 10 shown leads to page 2, 20 shown to page 3, and at
                        // 25 nothing more is asked for.
                        if (favouritesTotal > totalItemCount) {
                            // Any scroll with at least one row laid out is enough; the visible
                            // position is not compared with the end of the list.
                            if ((firstVisibleItemPosition) >= 0) {

                                //Don't load for featured products
                                if(productGetListResponse.isFeatureProduct()){
                                    return;
                                }

                                Log.d("SCROLL",""+productSearchModel.getPageNumber());
                                // isLoading is set before the request so further scroll events
                                // don't ask again while this page is pending.
                                isLoading = true;
                                productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);
                                loadFavorites();
                            }
                        }
                    }
                }
            });
            searchResultAdapter.notifyDataSetChanged();
        } else {
            // With the adapter already built, page 1 arrives only from the reload after a
            // favourite was added, so the old entries are dropped first.
            if (productSearchModel.getPageNumber()== 1) {
                totalFavourList.clear();
            }
            if (productGetListResponse.getListProduct() != null && productGetListResponse.getListProduct().size() > 0) {
                totalFavourList.addAll(productGetListResponse.getListProduct());
                searchResultAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed only here, so events keep reaching this fragment while it is
        // stopped or has no view.
        deleteObservers();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
