package com.galnevel.BigGame.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import io.realm.RealmList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private RealmList<ListOrder> listOrders;
    private FragmentActivity activity;
    private OrderReorderInterface orderReorderInterface;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNo;
        TextView tvOrderStatus;
        TextView tvOrderDate;
        TextView tvOrderTotal;
        Button btnImhere;
        Button btnReorder;

        ViewHolder(View v) {
            super(v);
            Utility.setAppFont((ViewGroup) v);
            tvOrderNo = v.findViewById(R.id.tv_order_row_no);
            tvOrderStatus = v.findViewById(R.id.tv_order_row_status);
            tvOrderDate = v.findViewById(R.id.tv_order_row_date);
            tvOrderTotal = v.findViewById(R.id.tv_order_row_total);
            btnImhere = v.findViewById(R.id.btn_order_row_imhere);
            btnReorder = v.findViewById(R.id.btn_order_row_reorder);
        }
    }

    public OrdersAdapter(RealmList<ListOrder> listOrders, FragmentActivity activity, OrderReorderInterface orderReorderInterface) {
        this.listOrders = listOrders;
        this.activity = activity;
        this.orderReorderInterface = orderReorderInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ListOrder order = listOrders.get(position);
        holder.tvOrderNo.setText(activity.getString(R.string.orders_order_no, order.getOrderNo()));
        holder.tvOrderStatus.setText(order.getOrderStatus());
        holder.tvOrderDate.setText(order.getOrderedDate());
        holder.tvOrderTotal.setText(order.getTotalValueDisplay());

        int statusId = order.getOrderStatusId();
        // Only status ids 3, 4 and 6 allow reordering. Example: status id 4 with
        // AppConstants.InStoreOnly false shows the button; status id 5, or any id while
        // InStoreOnly is true, hides it.
        boolean reorderable = statusId == 3 || statusId == 4 || statusId == 6;
        holder.btnReorder.setVisibility(reorderable && !AppConstants.InStoreOnly ? View.VISIBLE : View.GONE);
        // The click handler captures this bind's order, so it has to be replaced on each bind to
        // avoid reordering the order a recycled row showed before.
        holder.btnReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it reflects
                // moves since binding; RecyclerView reports NO_POSITION (-1) while the row is
                // detached.
                orderReorderInterface.orrderReoreder(order.getOrderId(), holder.getAdapterPosition());
            }
        });

        holder.btnImhere.setVisibility(order.isCSIamHereOrder() ? View.VISIBLE : View.GONE);
        holder.btnImhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // "OrderId" is the extra key Imhereactivity reads in onCreate; the two must stay
                // identical.
                bundle.putString("OrderId", order.getOrderId());
                bundle.putBoolean("from_curbside_home", false);
                Utility.gotoActivity(activity, Imhereactivity.class, false, bundle);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The details screen takes a different key, "order_id", so the two launch bundles
                // are not interchangeable.
                bundle.putString("order_id", order.getOrderId());
                Utility.gotoActivity(activity, OrderDetailsActivity.class, false, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listOrders.size();
    }
}
