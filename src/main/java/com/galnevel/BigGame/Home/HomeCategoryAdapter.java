/*
 * Shows a list of store category filters as RecyclerView rows, each with an icon loaded by Glide
 * and a name. The owner passes in a context, a click listener and the list. The adapter keeps that
 * list reference and reads it on every bind, so changes show only after the owner notifies the
 * adapter. A row tap reports the position to the listener and then opens SearchTypeSelectActivity,
 * passing the same position under SelectedCategory.
 */
package com.galnevel.BigGame.Home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.BigGame.Search.SearchTypeSelectActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder> {
    Context context;
    List<StoreFilter> storeFilters;

    private OnCategoryClickListener onCategoryClickListener;

    public HomeCategoryAdapter(Context storeActivity, OnCategoryClickListener onCategoryClickListener, List<StoreFilter> storeFilters) {
        context = storeActivity;
        this.storeFilters = storeFilters;
        this.onCategoryClickListener = onCategoryClickListener;
    }

    @Override
    public HomeCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StoreFilter storeFilter = storeFilters.get(position);
        Log.e("AppDebug", "home cate:" + storeFilter.getCategoryIcon());
        Glide.with(context).load(storeFilter.getCategoryIcon()).into(holder.imgCategoryIcon);
        Utility.setIconColor(context, holder.imgCategoryIcon);
        holder.txtCategoryName.setText(storeFilter.getCategoryName());
        // position is captured at bind time, so if items shift without a rebind, the listener
        // reports the position from the last bind.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing at all, not even the navigation below.
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onCategoryClickListener(position);
                    Bundle bundle = new Bundle();
                    // SearchTypeSelectActivity receives the list index, not the category id; the
                    // id is only written to the log.
                    bundle.putInt("SelectedCategory", position);
                    Utility.gotoActivity(context, SearchTypeSelectActivity.class, false, bundle);
                    Log.d("Category Id", "" + storeFilter.getCategoryId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so a null list passed to the constructor throws
        // NullPointerException here.
        return storeFilters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_category_icon)
        ImageView imgCategoryIcon;

        @BindView(R.id.tv_category_name)
        TextView txtCategoryName;

        View parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.parentView = itemView;
            // The font is applied to the inflated row before the ButterKnife binding. The cast
            // requires the row layout's root to be a ViewGroup.
            Utility.setAppFontWithType((ViewGroup) parentView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }


    public interface OnCategoryClickListener {
        void onCategoryClickListener(int position);
    }

}
