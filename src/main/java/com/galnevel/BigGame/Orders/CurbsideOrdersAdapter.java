package com.galnevel.BigGame.Orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Filters.FiltersActivity;
import com.galnevel.BigGame.Pojo.Response.Orders.CSOrder;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import io.realm.RealmList;

public class CurbsideOrdersAdapter extends RecyclerView.Adapter<CurbsideOrdersAdapter.MyViewHolder> {


    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder read its current
     * contents on each call.
     */
    private RealmList<CSOrder> ordersList;
    private Activity activity;

    /**
     * Called after a row's button has launched Imhereactivity. CurbsideImherePopup uses it to
     * dismiss itself.
     */
    SelectImhereInterface selectImhereInterface;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_layout)
        LinearLayout root_layout;

        @BindView(R.id.img_order_status)
        ImageView imgOrderStatus;

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.tv_ordered_time)
        TextView tvOrderedTime;

        @BindView(R.id.tv_order_amt)
        TextView tvOrderAmt;

        @BindView(R.id.btn_im_here)
        Button btn_im_here;

        public MyViewHolder(View v) {
            super(v);
            // Fonts are applied to the whole row tree before the views are bound, so every child
            // gets the default app font.
            Utility.setAppFont((ViewGroup) v);
            ButterKnife.bind(this, v);
        }
    }


    public CurbsideOrdersAdapter(RealmList<CSOrder> ordersList,
                                 Activity activity, SelectImhereInterface selectImhereInterface) {
        this.activity = activity;
        this.ordersList = ordersList;
        this.selectImhereInterface = selectImhereInterface;

    }

    @NonNull
    @Override
    public CurbsideOrdersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing parent
        // still lets the row's layout params resolve against it.
        return new CurbsideOrdersAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.curbside_orders_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final CurbsideOrdersAdapter.MyViewHolder holder, int position) {
        // Row fonts are reset on every bind, because recycled holders may carry earlier settings.
        // The order id is then set to semi-bold on top of the medium default.
        Utility.setAppFontWithType(holder.root_layout, AppConstants.AppFont_Medium);
        Utility.setFont(activity, holder.tvOrderId, null, AppConstants.AppFont_Semi_Bold);

        final CSOrder order = ordersList.get(position);


        // Appending "" always passes a String. If getOrderNo is numeric, this keeps setText from
        // reading the value as a string resource id.
        holder.tvOrderId.setText(order.getOrderNo() + "");
        holder.tvOrderStatus.setText(order.getOrderStatus());

        holder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_blue));

        // The button is made visible on every bind, so a recycled row always shows it.
        holder.btn_im_here.setVisibility(View.VISIBLE);
        // The listener captures this row's order as a final value, so a tap uses the order bound
        // at that moment.
        holder.btn_im_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The order id goes into the bundle as a String, together with a flag marking the
                // curbside-home entry point.
                bundle.putString("OrderId", order.getOrderId() + "");
                bundle.putBoolean("from_curbside_home", true);
                // The result comes back to the hosting activity's onActivityResult under
                // FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE.
                Utility.startActivityForResult(activity, Imhereactivity.class, bundle, FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE);
                // The host is notified only after the activity has been started, so dismissing the
                // popup does not stop the launch.
                selectImhereInterface.selectedImHere();

            }
        });

        holder.tvOrderedTime.setText(order.getOrderDate() + "");
        holder.tvOrderAmt.setText(order.getOrderTotalDisplay() + "");


    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size. A null list would throw here.
        return ordersList.size();
    }


}
