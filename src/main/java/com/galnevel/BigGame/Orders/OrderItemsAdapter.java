/*
 * Shows one row per ListOrderItem with name, formatted quantity, display price and an image loaded
 * by Glide. Rows are inflated from order_items_row. A null list simply yields zero rows. The list
 * is held by reference, so a change to it shows only after the owner notifies the adapter.
 */
package com.galnevel.BigGame.Orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.Orders.ListOrderItem;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {

    private List<ListOrderItem> listOrderItems;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;
        TextView tvName;
        TextView tvQty;
        TextView tvPrice;

        ViewHolder(View v) {
            super(v);
            // The app font is applied once, when a row is created; recycled rows keep it, so
            // onBindViewHolder does not repeat it.
            Utility.setAppFont((ViewGroup) v);
            imgItem = v.findViewById(R.id.img_order_item);
            tvName = v.findViewById(R.id.tv_order_item_name);
            tvQty = v.findViewById(R.id.tv_order_item_qty);
            tvPrice = v.findViewById(R.id.tv_order_item_price);
        }
    }

    public OrderItemsAdapter(List<ListOrderItem> listOrderItems, Context context) {
        this.listOrderItems = listOrderItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_items_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListOrderItem item = listOrderItems.get(position);
        holder.tvName.setText(item.getProductName());
        // The quantity is passed as a format argument to orders_item_qty, so the string resource
        // decides how it is displayed.
        holder.tvQty.setText(context.getString(R.string.orders_item_qty, item.getQuantity()));
        holder.tvPrice.setText(item.getPriceDisplay());
        // Glide is tied to the adapter's context, and loading into the same ImageView replaces any
        // earlier request made for a recycled row.
        Glide.with(context).load(item.getProductImage()).into(holder.imgItem);
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list was supplied, so the adapter can be built before data arrives.
        return listOrderItems == null ? 0 : listOrderItems.size();
    }
}
