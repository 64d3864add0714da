/*
 * Supplies a RecyclerView with one abcdeals_row view for each AbcTypeDealsList entry in the list
 * it was given, and calls Utility.customDialogConfig with the adapter's context whenever a row is
 * bound.
 */
package com.galnevel.BigGame.AbcDeals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

public class AbcDealsAdapter extends RecyclerView.Adapter<AbcDealsAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference as passed in, since the constructor does not copy it; getItemCount reads
     * its size each time, so an empty list shows no rows and a null list throws.
     */
    List<AbcTypeDealsList> arrayList;
    boolean isFeaturedList;

    public AbcDealsAdapter(Context context, List<AbcTypeDealsList> arrayList, boolean isFeaturedList) {
        this.context=context;
        this.arrayList=arrayList;
        this.isFeaturedList=isFeaturedList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still shape it.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abcdeals_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final AbcTypeDealsList litItem = arrayList.get(position);

        // Runs on every bind, so scrolling repeats it with the same context.
        Utility.customDialogConfig(context);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;

        public ViewHolder(View v) {
            super(v);
            parentView = v;
        }
    }
}
