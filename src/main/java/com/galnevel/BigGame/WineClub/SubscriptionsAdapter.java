/*
 * Shows cart items as subscription rows in a RecyclerView, each with an image, a name and a price.
 * The constructor takes the starting list and registers the adapter with the shared
 * CartUpdateObserver. When that observable notifies with a CartResponse, update hides the progress
 * dialog and refreshData swaps in the response's item list, then redraws every row. The holder
 * sets the row font and then binds its views through ButterKnife.
 */
package com.galnevel.BigGame.WineClub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Observers.CartUpdateObserver;
import com.galnevel.BigGame.Pojo.Response.Cart.CartResponse;
import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.BigGame.ShoppingCart.CartUpdateListner;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder> implements Observer {

    Context context;
    View view;
    Item item;
    /**
     * Replaced by the caller's list in the constructor and again in refreshData; the adapter keeps
     * that reference rather than a copy of it.
     */
    List<Item> arrayList = new ArrayList<>();

    CartResponse cartResponse;
    private PopupWindow pw;
    CartUpdateListner cartUpdateListner;

    public SubscriptionsAdapter(Context context, List<Item> list, CartResponse cartResponse, CartUpdateListner cartUpdateListner) {
        this.context=context;
        this.cartResponse = cartResponse;
        this.cartUpdateListner = cartUpdateListner;
        CartUpdateObserver.getSharedInstance().addObserver(this);
        this.arrayList = list;
    }

    @Override
    public SubscriptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscriptions_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubscriptionsAdapter.ViewHolder holder, int position) {

        // item is a field, so after a binding pass it holds whichever row was bound last, not any
        // particular position.
        item = arrayList.get(position);

        Glide.with(context.getApplicationContext()).load(item.getProductImage()).into(holder.imgProduct);
        holder.tvProductName.setText(item.getProductName());
        // Concatenating with an empty string means setText always receives text, whatever type
        // getPriceDisplay returns.
        holder.tvProductPrice.setText(""+item.getPriceDisplay());

        Utility.customDialogConfig(context);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_frequency_header)
        TextView tvFrequencyHeader;

        View parentView;

        public ViewHolder(final View itemView) {
            super(itemView);

            parentView = itemView;
            // The item view is cast to ViewGroup here, so the subscriptions_row layout needs a
            // ViewGroup at its root or building the holder throws ClassCastException.
            Utility.setAppFontWithType((ViewGroup) parentView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }

    }


    @Override
    public void update(Observable o, Object arg) {

        Utility.showORHideDialog(false, "");

        try {
            if (o instanceof CartUpdateObserver) {

                // The cast runs before the null check: a null argument casts without error and is
                // then skipped, while an argument of another type throws and is only printed by
                // the catch below.
                CartResponse response = (CartResponse)arg;
                Utility.showORHideDialog(false, "");
                if (arg != null) {
                    refreshData(response.getListCartItem());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void refreshData(List<Item> cartItemList) {

        // The whole list is replaced and every row is redrawn; with an empty list getItemCount
        // becomes 0 and no rows show.
        arrayList = cartItemList;

        notifyDataSetChanged();
    }
}
