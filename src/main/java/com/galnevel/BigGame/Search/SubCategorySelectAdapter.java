/*
 * Shows the name of each Type from the RealmList given at construction as a row and reports a
 * tapped row's id and name to the listener. The list is read at bind time, not copied, so it must
 * stay readable while the rows are shown.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.Type;
import com.galnevel.abcpackage.R;

import io.realm.RealmList;

/**
 * One row per sub-type of a store category. A tap hands the type's id and name to the listener.
 */
public class SubCategorySelectAdapter extends RecyclerView.Adapter<SubCategorySelectAdapter.ViewHolder> {

    public interface ListAdapterListener {
        /**
         * Receives the id and name as they were when the row was bound.
         */
        void onSubCatSelectedListner(int typeId, String subCatName);
    }

    private final Context context;
    private final ListAdapterListener listener;
    /**
     * Null counts as an empty list in getItemCount.
     */
    private final RealmList<Type> subCatList;

    public SubCategorySelectAdapter(Context context, ListAdapterListener listener, RealmList<Type> subCatList) {
        this.context = context;
        this.listener = listener;
        this.subCatList = subCatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's, and left unattached so
        // RecyclerView adds it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sub_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Type type = subCatList.get(position);
        holder.tvSubCatName.setText(type.getTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so one must be supplied.
                listener.onSubCatSelectedListner(type.getTypeId(), type.getTypeName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCatList == null ? 0 : subCatList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSubCatName;

        ViewHolder(View itemView) {
            super(itemView);
            tvSubCatName = itemView.findViewById(R.id.tv_sub_cat_name);
        }
    }
}
