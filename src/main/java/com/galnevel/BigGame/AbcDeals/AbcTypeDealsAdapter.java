/*
 * Lists deal groups as buttons, one abcdeals_type_row per AbcTypeDealsList entry. Each button
 * shows its group's name. When tapped, it clears AppConstants.SCAN_RESULTS and opens
 * SearchResultActivity with that group's id and name. AbcDealsTypeFragment passes in its list
 * sorted by priority and shows it in a two-column grid.
 */
package com.galnevel.BigGame.AbcDeals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

public class AbcTypeDealsAdapter extends RecyclerView.Adapter<AbcTypeDealsAdapter.ViewHolder> {
    Context context;
    /**
     * Held as passed in, so the order the caller sorted it into is the order of the buttons; a
     * null list throws in getItemCount.
     */
    List<AbcTypeDealsList> arrayList;
    boolean isFeaturedList;

    public AbcTypeDealsAdapter(Context context, List<AbcTypeDealsList> arrayList, boolean isFeaturedList) {
        this.context = context;
        this.arrayList = arrayList;
        this.isFeaturedList = isFeaturedList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abcdeals_type_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AbcTypeDealsList litItem = arrayList.get(position);
        Utility.customDialogConfig(context);
        holder.btn_deals.setText(litItem.getGroupName());
        // A new listener is set on every bind, so a recycled button always opens the group of its
        // current position; litItem is final so the anonymous listener can capture it.
        holder.btn_deals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // E.g. a group with id 12 named "Produce" opens the search screen with group_id 12
                // and group_name "Produce".
                args.putInt("group_id", litItem.getGroupId());
                args.putString("group_name",litItem.getGroupName());
                AppConstants.SCAN_RESULTS = "";
                Utility.gotoActivity(context, SearchResultActivity.class, false, args);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        @BindView(R.id.btn_deals)
        Button btn_deals;

        public ViewHolder(View v) {
            super(v);
            parentView = v;
            // Binds btn_deals once, when the holder is created, so onBindViewHolder can use the
            // field for every later bind of this row.
            ButterKnife.bind(this, v);
        }
    }
}
