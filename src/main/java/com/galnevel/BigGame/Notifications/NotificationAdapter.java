/*
 * Shows a list of notifications in a RecyclerView, one notifications_row per entry. ButterKnife
 * finds each row's views in the ViewHolder, and onBindViewHolder fills them with the entry's
 * image, title and message. The adapter keeps the list it is given rather than a copy, so later
 * changes to that list reach the rows once the RecyclerView redraws them.
 */
package com.galnevel.BigGame.Notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationList;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    Context context;
    private ListAdapterListener notificationListner;
    List<NotificationList> arrayList;

    public NotificationAdapter(Context context, List<NotificationList> arrayList, final ListAdapterListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.notificationListner = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        return new NotificationAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NotificationList notiList = arrayList.get(position);

        // A null or empty image URL hides the icon with GONE, so the text takes its space;
        // otherwise Glide loads the URL into it. Visibility is set on both branches because a
        // recycled holder keeps the state of the row it last showed.
        if (notiList.getImage() != null && !TextUtils.isEmpty(notiList.getImage())) {
            holder.imgNotifyIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(notiList.getImage()).into(holder.imgNotifyIcon);
        } else {
            holder.imgNotifyIcon.setVisibility(View.GONE);
        }

        holder.tvNotifyHeading.setText(notiList.getTitle());
        holder.tvNotifyDescription.setText(notiList.getMessage());
        Utility.setFont(context, holder.tvNotifyDescription, null, "montserrat_medium.ttf");

    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw a NullPointerException.
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_notify_icon)
        ImageView imgNotifyIcon;
        @BindView(R.id.tv_notify_heading)
        TextView tvNotifyHeading;
        @BindView(R.id.tv_notify_description)
        TextView tvNotifyDescription;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ListAdapterListener {
        void onClickAtNotification(int notificationID);
    }
}
