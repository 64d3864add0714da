/*
 * Binds each Product of a shared list into a card row and turns taps into navigation or server
 * requests. onBindViewHolder reads the product's favourite flag and in-cart count to pick the
 * icon, description and button label, and the same two values decide which request a tap sends:
 * the opposite favourite state, or a remove rather than an add of one unit. Both request paths
 * first pass through signedIn, which sends guests to the intro screen, and only then show the
 * progress dialog. The adapter never changes a product itself, so a card changes only when its
 * list entry is updated and the adapter is notified again.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;
import com.galnevel.BigGame.Product.ProductDetailActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

/**
 * Product cards of a search, top-picks or favourites grid: image, name, price, a favourite toggle
 * and an add-to-cart button. The replies come back through FavoriteProductUpdateObserver and
 * CartAddObserver / CartRemoveObserver, whose host screen updates the product in the list (kept
 * by reference) and redraws. A tap on the card opens the product's detail.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied, so changes the host makes to this list show up once it
     * notifies the adapter. getItemCount treats null as empty, but binding and getItemId expect a
     * non-null list.
     */
    private final List<Product> productList;
    /**
     * Passed to the detail screen as is_wine_club on every card tap.
     */
    private final boolean isWineClub;

    /**
     * The host screen describes itself in the other arguments (favourites list, search keyword,
     * page number, top picks, page name); a card looks the same on each of them.
     */
    public SearchResultAdapter(Context context, List<Product> productList, boolean isWineClub, boolean isFromFavourites,
                               boolean isFavouriteList, String searchKeyword, int pageNumber, boolean isTopPicks, String pageName) {
        this.context = context;
        this.productList = productList;
        this.isWineClub = isWineClub;
        // Called once per adapter, before any tap handler calls Utility.showORHideDialog.
        Utility.customDialogConfig(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView adds it itself with
        // the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listeners below capture this product, not the position, so a tap acts on the product
        // bound at that moment; a recycled holder gets new listeners for its new product.
        final Product product = productList.get(position);
        // Glide loads asynchronously, and a new load into the same ImageView replaces the earlier
        // request, which matters when holders are recycled.
        Glide.with(holder.imgProduct.getContext()).load(product.getProductImg()).into(holder.imgProduct);
        holder.txtProdName.setText(product.getProductName());
        holder.txtPrice.setText(product.getPriceDisplay());

        // Selected state, icon and content description all follow one flag, so the spoken text
        // matches what a tap will do: a favourite reads as remove.
        holder.imgFavourite.setSelected(product.getIsFavorite());
        holder.imgFavourite.setImageResource(product.getIsFavorite() ? R.drawable.search_ic_favourite_on : R.drawable.search_ic_favourite_off);
        holder.imgFavourite.setContentDescription(context.getString(product.getIsFavorite() ? R.string.search_remove_favourite : R.string.search_add_favourite));
        // Any positive count shows the in-cart label, while 0 or less shows add to cart; the tap
        // handler below uses the same test.
        holder.btnAddCart.setText(product.getInCart() > 0 ? R.string.search_in_cart : R.string.search_add_to_cart);

        holder.layoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the image, id and wine-club flag go to the detail screen; name and price
                // are not passed.
                bundle.putString("image", product.getProductImg());
                bundle.putInt("product_id", product.getPid());
                bundle.putBoolean("is_wine_club", isWineClub);
                Utility.gotoActivity(context, ProductDetailActivity.class, false, bundle);
            }
        });
        holder.imgFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signedIn()) {
                    return;
                }
                // Shown only after the sign-in check passes, so a guest is never left with a
                // dialog.
                Utility.showORHideDialog(true, "");
                // Sends the opposite of the current flag: a product with isFavorite true sends
                // false.
                APICallSingleton.getInstance(context).makeFavoriteUpdateRequest(context, product.getPid(), !product.getIsFavorite());
            }
        });
        holder.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signedIn()) {
                    return;
                }
                CartDetailRequest request = new CartDetailRequest();
                request.setPID(product.getPid());
                Utility.showORHideDialog(true, "");
                // Example: inCart 2 sends a remove and inCart 0 adds one unit. The price goes as a
                // string built from getPrice by concatenation.
                if (product.getInCart() > 0) {
                    APICallSingleton.getInstance(context).makeRemoveProductToCart(context, request, "" + product.getPrice());
                } else {
                    // Quantity is set only for adds; a remove request carries just the PID.
                    request.setQuantity(1);
                    APICallSingleton.getInstance(context).makeAddProductToCart(context, request, "" + product.getPrice());
                }
            }
        });
    }

    /**
     * Favourites and the cart belong to a signed-in customer; a guest is sent to sign in first.
     */
    private boolean signedIn() {
        // The stored flag is read on every tap, so signing in on the intro screen takes effect at
        // the next tap without rebinding.
        if (SharedPrefencesSingleton.getInstance(context).getUserLoggedIn()) {
            return true;
        }
        // Opens the intro screen with an empty bundle and returns false so the caller sends no
        // request.
        Utility.gotoActivity(context, IntroScreenActivity.class, false, new Bundle());
        return false;
    }

    @Override
    public long getItemId(int position) {
        // The product id is the stable id; RecyclerView consults it only when stable ids are
        // enabled on the adapter.
        return productList.get(position).getPid();
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Looks up the six views once per inflated row, so binding calls no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RelativeLayout layoutProduct;
        final ImageView imgProduct;
        final ImageView imgFavourite;
        final TextView txtProdName;
        final TextView txtPrice;
        final Button btnAddCart;

        ViewHolder(View itemView) {
            super(itemView);
            layoutProduct = itemView.findViewById(R.id.layout_product);
            imgProduct = itemView.findViewById(R.id.img_product);
            imgFavourite = itemView.findViewById(R.id.img_favourite);
            txtProdName = itemView.findViewById(R.id.txt_prod_name);
            txtPrice = itemView.findViewById(R.id.txt_price);
            btnAddCart = itemView.findViewById(R.id.btn_add_cart);
        }
    }
}
