/*
 * Read-only RecyclerView adapter that lists discounts, each row showing a discount title and its
 * display amount as ListDiscount supplies them; rows have no click handling.
 */
package com.galnevel.BigGame.Cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.Cart.ListDiscount;
import com.galnevel.abcpackage.R;

import java.util.List;

public class CartDiscountAdapter extends RecyclerView.Adapter<CartDiscountAdapter.ViewHolder> {

    /**
     * Held as given; a null list yields zero rows through getItemCount, so onBindViewHolder is
     * never reached for it.
     */
    private List<ListDiscount> listDiscounts;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAmount;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_discount_title);
            tvAmount = v.findViewById(R.id.tv_discount_amt);
        }
    }

    public CartDiscountAdapter(List<ListDiscount> listDiscounts, Context context) {
        this.listDiscounts = listDiscounts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches each row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_discount_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and lies within 0 to getItemCount() - 1.
        ListDiscount discount = listDiscounts.get(position);
        holder.tvTitle.setText(discount.getDiscountTitle());
        holder.tvAmount.setText(discount.getDiscountAmountDisplay());
    }

    @Override
    public int getItemCount() {
        return listDiscounts == null ? 0 : listDiscounts.size();
    }
}
