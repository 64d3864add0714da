/*
 * Shows club products as rows with image, name and price, each opening the product detail screen
 * when tapped. The constructor keeps the caller's list itself, so changes the caller makes to it
 * and this adapter's updateProductFavoriteSatus, updateProductCartSatus and addMore all act on one
 * list, and each of those three methods ends with notifyDataSetChanged to redraw. The home-screen
 * flag fixes the row layout for the adapter's life, and getItemId returns the product pid so
 * setHasStableIds can be used. As an Observer, update() only hides the loading dialog on the
 * owning activity's UI thread.
 */
package com.galnevel.BigGame.WineClub;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIClient;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Product.ProductCartFavourStatusRequest;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.Product.ProductDetailActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import static com.galnevel.BigGame.Utility.Utility.customDialogConfig;
import static com.galnevel.BigGame.Utility.Utility.gotoActivity;
import static com.galnevel.BigGame.Utility.Utility.setAppFontWithType;
import static com.galnevel.BigGame.Utility.Utility.setFont;
import static com.galnevel.BigGame.Utility.Utility.showORHideDialog;

public class WineListAdapter extends RecyclerView.Adapter<WineListAdapter.ViewHolder> implements Observer {
    /**
     * Must be an AppCompatActivity, since update() casts it to run on the UI thread.
     */
    Activity context;
    /**
     * Replaced in the constructor by the caller's own list, not a copy.
     */
    List<Product> productList = new ArrayList<>();
    private ListAdapterListener favListener;
    private ListAdapterListener cartListener;
    private ListAdapterListener productListner;
    /**
     * Picks the row layout in onCreateViewHolder: offers rows when true, list rows otherwise.
     */
    boolean isHomeScreen = false;
    /**
     * When true, updateProductFavoriteSatus removes the matched product after setting its flag.
     */
    boolean isFavorite = false;
    CartDetailRequest cartDetailRequest = new CartDetailRequest();
    CustomerInfo customerInfo = new CustomerInfo();
    int inCart = 0;

    public WineListAdapter(Activity context, List<Product> productList, boolean isFroHome, boolean isFromFav) {
        this.context = context;
        this.productList = productList;
        customDialogConfig(context);
        isHomeScreen = isFroHome;
        isFavorite = isFromFav;
    }


    /**
     * Any notification just hides the loading dialog; the object passed is not read.
     */
    public void update(Observable observable, final Object o) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An exception from hiding the dialog is printed and otherwise ignored.
                try {

                    showORHideDialog(false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public WineListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layout depends on isHomeScreen; viewType is not used

        View view = null;
        if (isHomeScreen) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wine_club_offers_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wine_club_list_row, parent, false);
        }
        return new WineListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WineListAdapter.ViewHolder holder, final int position) {
        final Product product = productList.get(position);

        // Glide loads the product image asynchronously into the row's image view.
        Glide.with(holder.img_product.getContext()).load(product.getProductImg())
                .into(holder.img_product);
        holder.txt_prod_name.setText(product.getProductName());
        holder.txt_regular_price.setText(product.getPriceDisplay());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Builds a cart and favourite status request for this product from the saved session,
        // store, user and device token values.
        final ProductCartFavourStatusRequest productCartFavourStatusRequest = new ProductCartFavourStatusRequest();
        productCartFavourStatusRequest.setAppId(0); // service app id placeholder
        productCartFavourStatusRequest.setSessionId(SharedPrefencesSingleton.getInstance(context).getSessionId());
        productCartFavourStatusRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        productCartFavourStatusRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());
        productCartFavourStatusRequest.setDeviceType("A");
        productCartFavourStatusRequest.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        productCartFavourStatusRequest.setPID(productList.get(position).getPid());

        // Tapping the row opens ProductDetailActivity with the product's image, pid and a wine
        // club flag.
        holder.layoutFeatured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("image", product.getProductImg());
                bundle.putInt("product_id", product.getPid());
                bundle.putBoolean("is_wine_club", true);
                gotoActivity(context, ProductDetailActivity.class, false, bundle);
            }
        });
        holder.txt_regular_price.setVisibility(View.VISIBLE);
        setFont(context, holder.txt_prod_name, null, AppConstants.AppFont_Semi_Bold);
        setFont(context, holder.txt_regular_price, null, AppConstants.AppFont_Semi_Bold);
    }

    /**
     * Finds the first product whose pid matches, sets its favourite flag and, on the favourites
     * list, removes it; the break right after stops the for-each loop before it touches the
     * changed list. Example: pids 4, 7, 9 and productID 7 give index 1, so on the favourites list
     * 4 and 9 remain. With no match the list just redraws.
     */
    public void updateProductFavoriteSatus(int productID, boolean isFavorite) {

        int index = 0;
        for (Product product : productList) {
            if (productID == product.getPid()) {
                productList.get(index).setIsFavorite(isFavorite);
                if (this.isFavorite)
                    productList.remove(index);
                break;
            }
            index++;
        }
        notifyDataSetChanged();
    }

    /**
     * Same search as above but only sets the in-cart count of the first matching product; nothing
     * is removed.
     */
    public void updateProductCartSatus(int productID, int inCart) {
        int index = 0;
        for (Product product : productList) {
            if (productID == product.getPid()) {
                productList.get(index).setInCart(inCart);
                break;
            }
            index++;
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are product pids, so with stable ids two products sharing a pid would share an id.
     */
    @Override
    public long getItemId(int position) {
        return productList.get(position).getPid();
    }

    @Override
    public int getItemCount() {

        return productList.size();
    }

    /**
     * Appends to the shared list, so the caller's list grows too.
     */
    protected void addMore(List<Product> newList) {
        productList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.txt_prod_name)
        TextView txt_prod_name;
        @BindView(R.id.txt_regular_price)
        TextView txt_regular_price;

        @BindView(R.id.layout_featured)
        RelativeLayout layoutFeatured;


        public ViewHolder(View v) {
            super(v);
            // The row root must be a ViewGroup for this cast; fonts are set on the whole row
            // before the fields are bound.
            setAppFontWithType((ViewGroup) v, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, v);
        }
    }

    public interface ListAdapterListener {
        void onClickAtFavouriteButton(int position, int q);

        void onClickAtCartButton(int position);

        void onProductClick(int id);


    }
}
