package com.galnevel.BigGame.Orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Pojo.Response.Orders.ListOrderDeliverystatus;
import com.galnevel.abcpackage.R;

import io.realm.RealmList;

/**
 * Lists the delivery statuses of one order, each row showing a status name and its date. The row
 * whose status name equals the order's current status, ignoring case, is coloured ui_success;
 * every other row uses ui_text_secondary. A null status list gives zero rows.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.ViewHolder> {

    private RealmList<ListOrderDeliverystatus> listStatus;
    private ListOrder listOrder;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;
        TextView tvDate;

        ViewHolder(View v) {
            super(v);
            tvStatus = v.findViewById(R.id.tv_order_status_name);
            tvDate = v.findViewById(R.id.tv_order_status_date);
        }
    }

    public OrderStatusAdapter(RealmList<ListOrderDeliverystatus> listStatus, ListOrder listOrder, Context context) {
        this.listStatus = listStatus;
        this.listOrder = listOrder;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListOrderDeliverystatus status = listStatus.get(position);
        holder.tvStatus.setText(status.getStatus());
        holder.tvDate.setText(status.getStatusDate());
        // Example: statuses "Placed" and "Ready" with order status "READY" colour only the second
        // row; a row with a null status, or an order with a null status, is never marked current.
        boolean current = status.getStatus() != null && status.getStatus().equalsIgnoreCase(listOrder.getOrderStatus());
        // The colour is set on every bind, in both branches, so a recycled row never keeps the
        // highlight left over from another row.
        holder.tvStatus.setTextColor(ContextCompat.getColor(context, current ? R.color.ui_success : R.color.ui_text_secondary));
    }

    @Override
    public int getItemCount() {
        return listStatus == null ? 0 : listStatus.size();
    }
}
