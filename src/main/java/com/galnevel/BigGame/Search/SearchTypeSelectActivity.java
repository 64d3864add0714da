/*
 * Shows the sub-categories of one store category, read from the saved store-home data, and a
 * search box that offers live product suggestions and opens the result screen. The category index
 * arrives as the "SelectedCategory" intent extra and is used to index getStoreFilters()
 * throughout. Typed text of three or more characters sends a product search, and update() turns
 * each ProductSearchResponse it receives into a new dropdown adapter narrowed to the current
 * store. onResume registers this activity with four shared observables and onStop removes it, so
 * cart counts, ad popups and search replies are handled only while the screen is started.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.InAppAd;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Observers.CartRemoveObserver;
import com.galnevel.BigGame.Observers.CateogoryPopUpObserver;
import com.galnevel.BigGame.Observers.ProductPredictiveSearchObserver;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.Type;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.CustomAutoCompleteTextView;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Serves as the sub-category row listener, the click listener for the toolbar views, and the
 * Observer for the cart, ad and search observables.
 */
public class SearchTypeSelectActivity extends AppCompatActivity implements SubCategorySelectAdapter.ListAdapterListener, View.OnClickListener, Observer {

    /*injecting views using butter knife library*/
    @BindView(R.id.subCatRecyclerView)
    RecyclerView subCatRecyclerView;

    //Top bar UI
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView btnCart;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_search)
    CustomAutoCompleteTextView edtSearch;
    @BindView(R.id.img_scan_camera)
    ImageView imgScanCamera;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    /**
     * Image view used as the Glide target for an ad, so the popup opens only after the image has
     * loaded; it is hidden once the load succeeds.
     */
    @BindView(R.id.dummy_add_img)
    ImageView dummy_add_img;

    /*Data variables*/
    int seletedCategory;
    LinearLayoutManager layoutManager;
    /**
     * Reused for every submitted search; its keyword, category id and stock flag are overwritten
     * before it is serialized to JSON.
     */
    ProductSearchModel productSearchModel=new ProductSearchModel();
    /**
     * Holds the last query that passed the length check on submit.
     */
    String searchQuery;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_type_select);
        ButterKnife.bind(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);

        imgNavBack.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        // Defaults to 0 when the extra is absent, so the first store filter is used.
        seletedCategory=getIntent().getIntExtra("SelectedCategory",0);
        APICallSingleton.getInstance(this).makeAdsGetRequest(SearchTypeSelectActivity.this, 1, RealmUitlity.getSavedStoreHomeResponse().getStoreFilters().get(seletedCategory).getCategoryId(),0);
        // These types feed the list, and a tap on a row comes back through
        // onSubCatSelectedListner.
        RealmList<Type> subCatList = RealmUitlity.getSavedStoreHomeResponse().getStoreFilters().get(seletedCategory).getListType();
        edtSearch.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + AppConstants.AppFont_Semi_Bold));
        SubCategorySelectAdapter adapter = new SubCategorySelectAdapter(this, SearchTypeSelectActivity.this, subCatList);
        subCatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subCatRecyclerView.setAdapter(adapter);
        subCatRecyclerView.setVisibility(View.VISIBLE);
        imgNavBack.setOnClickListener(this);
        imgScanCamera.setOnClickListener(this);
        btnCart.setVisibility(View.VISIBLE);
        btnCart.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        tvToolbarTitle.setText(RealmUitlity.getSavedStoreHomeResponse().getStoreFilters().get(seletedCategory).getCategoryName());

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only logs to standard output; it has no effect on the search.
                if (edtSearch.getText().toString().length() > 0) {
                    System.out.println("Data is entered and printed --------");
                } else {
                    System.out.println("Default data is empty and printed----------");
                }
                // Live search starts at three characters: "mil" sends a request, "mi" does not,
                // and every later edit sends another one.
                if (edtSearch.getText().toString().length() > 2) {
                    APICallSingleton.getInstance(SearchTypeSelectActivity.this).makeProductSearch(SearchTypeSelectActivity.this, edtSearch.getText().toString());
                }
            }
        });

        // In in-store-only mode the cart button and badge stay hidden; onResume and update() also
        // keep the badge hidden in this mode.
        if (AppConstants.InStoreOnly) {
            btnCart.setVisibility(View.GONE);
            tvCartCount.setVisibility(View.GONE);

        }
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME search/done actions come with a null event. A hardware Enter is handled only
                // on key down, so one press does not submit twice.
                // Returning true consumes the action, including when it is rejected for being too
                // short.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||actionId== EditorInfo.IME_ACTION_DONE ||(event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() ==KeyEvent.KEYCODE_ENTER)) {

                    // Submitting uses the same three-character minimum as the live search. The
                    // search spans all categories: the category id is empty, SelectedCategory is
                    // -1 and only in-stock items are asked for.
                    if (edtSearch.getText().toString()!=null && edtSearch.getText().toString().length()>=3){
                        searchQuery = edtSearch.getText().toString();
                        productSearchModel.setKeyWord(searchQuery);
                        productSearchModel.setCategoryId("");
                        productSearchModel.setIsStock(true);
                        Bundle b = new Bundle();
                        // -1 marks a keyword search instead of an index into the store filters.
                        b.putInt("SelectedCategory", -1);
                        b.putString("FilterModel", new Gson().toJson(productSearchModel));
                        // Also stores the query in the shared static SCAN_RESULTS before the
                        // result screen starts.
                        AppConstants.SCAN_RESULTS = searchQuery;
                        Utility.gotoActivity(SearchTypeSelectActivity.this, SearchResultActivity.class, false, b);
                        Utility.HideKeyboard(SearchTypeSelectActivity.this);
                        edtSearch.clearFocus();
                    }else {
                        // For a query that is too short, such as "ab", focus returns to the box
                        // and an inline error is shown, with no navigation.
                        edtSearch.setEnabled(true);
                        edtSearch.setFocusable(true);
                        edtSearch.requestFocus();
                        edtSearch.setError(getString(R.string.plzenter3characters));
                    }


                    return true;
                }
                return false;
            }

        });
        // OnDismissListener requires API 17, so on older versions the list is not re-shown when
        // the dropdown closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            edtSearch.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {

                    // Shows the sub-category list again whenever the suggestion dropdown closes.
                    subCatRecyclerView.setVisibility(View.VISIBLE);
                }
            });
        }
        // Makes the suggestion dropdown as wide as the screen.
        edtSearch.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    protected void onStop() {
        // Unregisters from all four observables that onResume registered, so no updates reach this
        // screen while it is stopped.
        CartAddObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        ProductPredictiveSearchObserver.getSharedInstance().deleteObserver(this);
        CateogoryPopUpObserver.getSharedInstance().deleteObserver(this);
        super.onStop();
    }

    /**
     * Opens the result screen for one sub-category, passing the category index together with the
     * type id (as a string) and the type name. Before that it marks the chosen type as selected
     * and every other type of the category as unselected. This is done on the store-home response
     * held by APICallSingleton, inside a Realm write transaction, which Realm requires when those
     * objects are managed.
     */
    @Override
    public void onSubCatSelectedListner(int typeId, String subCatName) {
        Bundle b = new Bundle();
        b.putInt("SelectedCategory", seletedCategory);
        b.putString("selected_sub_cat", typeId + "");
        b.putString("selected_sub_cat_name", subCatName);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int k = 0; k < APICallSingleton.getInstance(this).getStoreGetHomeResponse().getStoreFilters().get(seletedCategory).getListType().size(); k++) {
            if (APICallSingleton.getInstance(this).getStoreGetHomeResponse().getStoreFilters().get(seletedCategory).getListType().get(k).getTypeId().equals(typeId)) {
                APICallSingleton.getInstance(this).getStoreGetHomeResponse().getStoreFilters().get(seletedCategory).getListType().get(k).setSelected(true);
            } else {
                APICallSingleton.getInstance(this).getStoreGetHomeResponse().getStoreFilters().get(seletedCategory).getListType().get(k).setSelected(false);
            }
        }
        // The transaction is committed and the Realm instance closed before navigation starts.
        realm.commitTransaction();
        realm.close();

        Utility.gotoActivity(this, SearchResultActivity.class, false, b);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // java.util.Observable.addObserver ignores an observer that is already registered, so
        // resuming repeatedly does not produce duplicate callbacks.
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        ProductPredictiveSearchObserver.getSharedInstance().addObserver(this);
        CateogoryPopUpObserver.getSharedInstance().addObserver(this);
        // The badge shows the saved cart count. A count of 0 hides it, as does in-store-only mode.
        if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
            CustomerInfo info = RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo();

            if (info.getCartItemCount()!= 0) {
                tvCartCount.setText(info.getCartItemCount() + "");
                if (AppConstants.InStoreOnly) {
                    tvCartCount.setVisibility(View.GONE);
                } else {
                    tvCartCount.setVisibility(View.VISIBLE);
                }
            } else {
                tvCartCount.setVisibility(View.GONE);
            }

        }
        // Saved filters are cleared on each resume, so returning from the result screen starts
        // with no filters left over.
        Utility.clearAllSavedFilters(this);
    }

    /**
     * Loads the ad image into the hidden view. Only when the image is ready does it send a track
     * request and open InAppAd with the ad and from_api set to true. A failed load returns false,
     * so Glide handles the error itself and no popup appears.
     */
    private void downloadAdPopup(Context context, InAppAdsList ad) {

        // GIF detection checks only the URL suffix in lower or upper case; a URL ending in "Gif"
        // takes the plain image path.
        if (ad.getAdUrl().endsWith("gif") || ad.getAdUrl().endsWith("GIF")) {
            Glide.with(this).asGif().load(ad.getAdUrl()).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                    APICallSingleton.getInstance(context).promotionAdTrackRequest(context, ad.getAdId(), "A", "V");
                    Intent intent = new Intent(SearchTypeSelectActivity.this, InAppAd.class);
                    intent.putExtra("add", ad);
                    intent.putExtra("from_api", true);
                    startActivity(intent);
                    dummy_add_img.setVisibility(View.GONE);
                    // Returning false lets Glide still put the resource into the target view.
                    return false;
                }
            }).into(dummy_add_img);

        } else {
            Glide.with(this).load(ad.getAdUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    APICallSingleton.getInstance(context).promotionAdTrackRequest(context, ad.getAdId(), "A", "V");
                    Intent intent = new Intent(SearchTypeSelectActivity.this, InAppAd.class);
                    intent.putExtra("add", ad);
                    intent.putExtra("from_api", true);
                    context.startActivity(intent);
                    dummy_add_img.setVisibility(View.GONE);
                    return false;
                }
            }).into(dummy_add_img);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        // The cart icon and the count badge share one case, and both open the cart.
        switch (view.getId()) {
            case R.id.img_nav_back:
                this.finish();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.img_scan_camera:
                // The scanner result comes back under
                // ScannerActivity.SCANNER_ACTIVITY_REQUEST_CODE.
                Utility.startActivityForResult(SearchTypeSelectActivity.this, ScannerActivity.class, new Bundle(), ScannerActivity.SCANNER_ACTIVITY_REQUEST_CODE);
                break;
        }
    }

    /**
     * Dispatches on the type of observable. The data object is cast to CartResponse, InAppAdsList
     * or ProductSearchResponse to match.
     */
    @Override
    public void update(final Observable observable, final Object data) {
        if (observable instanceof CartAddObserver || observable instanceof CartRemoveObserver) {
            CartResponse response = (CartResponse) data;
            // The badge changes only when saved customer info exists, and the saved home data's
            // cart count is updated to the same value.
            if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
                tvCartCount.setText("" + response.getCartItemCount());
                if (response.getCartItemCount() == 0) {
                    tvCartCount.setVisibility(View.GONE);
                } else if (AppConstants.InStoreOnly) {
                    tvCartCount.setVisibility(View.GONE);
                } else {
                    tvCartCount.setVisibility(View.VISIBLE);
                }
                RealmUitlity.updateCartCountValueInHome(response.getCartItemCount());
            }
        }
        if (observable instanceof CateogoryPopUpObserver) {
            InAppAdsList ad = (InAppAdsList) data;
            Log.e("jdoe", "addId:" + ad.getAdUrl());
            downloadAdPopup(this, ad);
        }

        if (observable instanceof ProductPredictiveSearchObserver) {
            // Hides the progress dialog before the reply is read, including when data is null.
            Utility.showORHideDialog(false, "");
            if (data != null) {
                // Any exception while reading the response, such as a missing hits or suggest
                // part, is caught and dropped; if it occurs before setAdapter, the dropdown keeps
                // its previous adapter.
                try{
                    ProductSearchResponse response = (ProductSearchResponse) data;

                    // When there are hits, the first hit's product entries are cut down to the
                    // entry for the current store. For example, entries for stores 5, 9 and 12
                    // with store id 9 become just the entry for store 9. If no entry matches, the
                    // list is left unchanged.
                    if (response.getHits().getHits() != null&&  response.getHits().getHits().size()>0){
                        // keep only the product entry that belongs to the current store
                        for (int i=0; i<response.getHits().getHits().get(0).getFields().getSproduct().size();i++){
                            if (response.getHits().getHits().get(0).getFields().getSproduct()!=null&& response.getHits().getHits().get(0).getFields().getSproduct().size()>0){
                                for(int j = 0; j < response.getHits().getHits().get(0).getFields().getSproduct().size(); j++) {
                                    if(response.getHits().getHits().get(0).getFields().getSproduct().get(j).getStoreid().equals(SharedPrefencesSingleton.getInstance(this).getStoreId())){
                                        Sproduct storeProduct= response.getHits().getHits().get(0).getFields().getSproduct().get(j);
                                        List<Sproduct> myList = new ArrayList<>();
                                        myList.add(storeProduct);
                                        response.getHits().getHits().get(0).getFields().setSproduct(myList);
                                        break;
                                    }
                                }
                            }

                        }
                        // The dropdown shows every hit, not only the first one.
                        ProductSearchAdapter adapter=new ProductSearchAdapter(this,response.getHits().getHits());
                        edtSearch.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }else {

                        // With no hits, the first fuzzy-suggestion group is used instead. Each
                        // option's product entries are narrowed to the current store's entry, and
                        // that entry is flagged with setStorePriceMatched(true).
                        if (response.getSuggest().getProductsuggestfuzzy().get(0).getOptions()!=null&&response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size()>0){

                            for (int i=0; i<response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size();i++){

                                if (response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct()!=null){
                                    for(int j = 0; j < response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().size(); j++) {
                                        if(response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(j).getStoreid().equals(SharedPrefencesSingleton.getInstance(this).getStoreId())){
                                            Sproduct storeProduct= response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(j);
                                            storeProduct.setStorePriceMatched(true);
                                            List<Sproduct> myList = new ArrayList<>();
                                            myList.add(storeProduct);
                                            response.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().setSproduct(myList);
                                            break;
                                        }
                                    }
                                }

                            }
                        }
                        // get(0) assumes at least one suggestion group; if there is none, the
                        // exception is caught above.
                        ProductSearchSugessionAdapter adapter=new ProductSearchSugessionAdapter(this,response.getSuggest().getProductsuggestfuzzy().get(0).getOptions());
                        edtSearch.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }catch (Exception c){

                }
            }

        }
    }
}
