/*
 * Shows each cart Item as a row with image, name, price and quantity, and passes every edit to a
 * CartUpdateListner instead of changing the list itself. Minus and plus report the row's current
 * adapter position with the quantity one lower or higher, and remove reports the item itself. The
 * host owns the list passed in and must notify the adapter after changing it.
 */
package com.galnevel.BigGame.ShoppingCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.abcpackage.R;

import java.util.List;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Shared with the host by reference; getItemCount reads it without a null check, so it must
     * not be null.
     */
    private final List<Item> items;
    private final CartUpdateListner cartUpdateListner;

    public CartItemsAdapter(Context context, List<Item> items, CartUpdateListner cartUpdateListner) {
        this.context = context;
        this.items = items;
        this.cartUpdateListner = cartUpdateListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Item item = items.get(position);
        // The application context ties the image load to the app rather than to the screen's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(item.getProductImage()).into(holder.imgProduct);
        holder.tvProductName.setText(item.getProductName());
        holder.tvProductPrice.setText(item.getPriceDisplay());
        // Concatenating with an empty string turns the int into text; setText with a bare int
        // would treat it as a string resource id.
        holder.tvQuantity.setText("" + item.getQuantity());
        // Example: quantity 1 with minus gives 0, and quantity 3 with plus gives 4; no bound is
        // applied here. getAdapterPosition is read at click time, so it reflects moves since
        // binding and is NO_POSITION (-1) while an update is pending.
        holder.btnMinus.setOnClickListener(v -> cartUpdateListner.onCartCOuntUpdate(holder.getAdapterPosition(), item.getQuantity() - 1));
        holder.btnPlus.setOnClickListener(v -> cartUpdateListner.onCartCOuntUpdate(holder.getAdapterPosition(), item.getQuantity() + 1));
        holder.tvRemove.setOnClickListener(v -> cartUpdateListner.onProductClick(item, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView tvProductName, tvProductPrice, tvQuantity, tvRemove;
        View btnMinus, btnPlus;

        public ViewHolder(View v) {
            super(v);
            imgProduct = v.findViewById(R.id.img_product);
            tvProductName = v.findViewById(R.id.tv_product_name);
            tvProductPrice = v.findViewById(R.id.tv_product_price);
            tvQuantity = v.findViewById(R.id.tv_quantity);
            tvRemove = v.findViewById(R.id.tv_remove);
            btnMinus = v.findViewById(R.id.btn_minus);
            btnPlus = v.findViewById(R.id.btn_plus);
        }
    }
}
