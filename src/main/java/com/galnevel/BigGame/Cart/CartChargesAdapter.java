/*
 * RecyclerView adapter that shows charges as title and display-amount rows. When built as
 * selectable, tapping a row reports its current adapter position to the CartChargesListner;
 * otherwise the rows have no click handler.
 */
package com.galnevel.BigGame.Cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.Cart.ListCharge;
import com.galnevel.abcpackage.R;

import java.util.List;

public class CartChargesAdapter extends RecyclerView.Adapter<CartChargesAdapter.ViewHolder> {

    /**
     * Held as given; a null list makes getItemCount return 0, so no rows are bound.
     */
    private List<ListCharge> listCharges;
    private CartChargesListner cartChargesListner;
    private boolean isSelectable;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAmount;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_charge_title);
            tvAmount = v.findViewById(R.id.tv_charge_amt);
        }
    }

    /**
     * isSelectable is fixed for the adapter's lifetime and decides in every bind whether rows
     * respond to taps.
     */
    public CartChargesAdapter(List<ListCharge> listCharges, Context context, CartChargesListner cartChargesListner, boolean isSelectable) {
        this.listCharges = listCharges;
        this.cartChargesListner = cartChargesListner;
        this.isSelectable = isSelectable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_charges_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ListCharge charge = listCharges.get(position);
        holder.tvTitle.setText(charge.getChargeTitle());
        holder.tvAmount.setText(charge.getChargeAmountDisplay());
        if (isSelectable) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time so the index follows later inserts or
                    // removals; it can be RecyclerView.NO_POSITION (-1), which the listener
                    // receives unchanged.
                    cartChargesListner.onChageSelected(holder.getAdapterPosition());
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return listCharges == null ? 0 : listCharges.size();
    }
}
