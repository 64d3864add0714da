/*
 * RecyclerView adapter over a list of ListProfileMenu. onCreateViewHolder inflates
 * profile_menu_row. onBindViewHolder sets the title, font and content description and attaches a
 * click handler. getItemCount reports the list size. The list is held by reference, so when the
 * caller changes it, the adapter must be notified before the rows reflect the change.
 */
package com.galnevel.BigGame.Profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Pojo.Response.Profile.ListProfileMenu;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

/**
 * Profile menu rows. A tap hands the row's target (the title when it has none) to the listener.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept exactly as passed in, so a null list makes getItemCount throw.
     */
    private final List<ListProfileMenu> arrayList;
    /**
     * Called on every row tap without a null check, so it must not be null.
     */
    private final ListAdapterListener listener;

    public ProfileAdapter(Context context, List<ListProfileMenu> arrayList, ListAdapterListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_menu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the anonymous click listener can capture the item of this row.
        final ListProfileMenu menu = arrayList.get(position);
        holder.tvMenuTitle.setText(menu.getProfileMenuItemTitle());
        Utility.setFont(context, holder.tvMenuTitle, null, AppConstants.AppFont_Medium);
        // The title also serves as the row's accessibility description.
        holder.itemView.setContentDescription(menu.getProfileMenuItemTitle());
        // Each bind sets a new listener that replaces the one a recycled row had, so a tap always
        // reports the item shown now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String target = menu.getProfileMenuItemTarget();
                // A null or empty target falls back to the title. For example, a row titled
                // "Orders" with target "" reports "Orders", while the same row with target
                // "orders_screen" reports "orders_screen".
                listener.onClickAtArrowIconButton(target == null || target.isEmpty() ? menu.getProfileMenuItemTitle() : target);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the title view once per inflated row, so binding does not call findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenuTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMenuTitle = itemView.findViewById(R.id.tv_menu_title);
        }
    }

    /**
     * Implemented by the host. The parameter named title receives the row's target whenever one is
     * set.
     */
    public interface ListAdapterListener {
        void onClickAtArrowIconButton(String title);
    }
}
