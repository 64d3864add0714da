/*
 * Binds challenge rows into a RecyclerView, one row per ChallengesModel in the given list. A row
 * whose title is empty becomes a store-credit row showing the dashboard's total store credit, but
 * only when a dashboard was passed. Every other row shows the challenge's icon (loaded with
 * Glide), its title, its completion status and its points text.
 */
package com.galnevel.BigGame.Rewards;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.ChallengesModel;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.abcpackage.R;

import java.util.List;
import java.util.Locale;

/**
 * Challenge rows. The row FragmentChallenges appends with an empty title shows the store credit.
 */
public class ChallengesAdapter extends RecyclerView.Adapter<ChallengesAdapter.ViewHolder> {

    private final List<ChallengesModel> arrayList;
    private final Activity activity;
    private final UserRewardsResponse userRewardsResponse;
    private final RewardsDashboardResponse dashboardResponse;

    public ChallengesAdapter(List<ChallengesModel> arrayList, Activity activity, UserRewardsResponse userRewardsResponse,
                             RewardsDashboardResponse dashboardResponse) {
        this.arrayList = arrayList;
        this.activity = activity;
        this.userRewardsResponse = userRewardsResponse;
        this.dashboardResponse = dashboardResponse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.challenges_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChallengesModel challenge = arrayList.get(position);
        // With a null dashboard, an empty-title row falls through and is bound as a normal
        // challenge with a blank title.
        if (TextUtils.isEmpty(challenge.getChallengeTitle()) && dashboardResponse != null) {
            // INVISIBLE rather than GONE keeps the icon's space in the row layout.
            holder.imgIcon.setVisibility(View.INVISIBLE);
            holder.tvTitle.setText(activity.getString(R.string.rewards_store_credit));
            // The status is cleared because a reused holder may still show a previous challenge's
            // text.
            holder.tvStatus.setText("");
            // US format with thousands separators and two decimals, e.g. 1234.5 becomes
            // "$1,234.50".
            holder.tvPoints.setText(String.format(Locale.US, "$%,.2f", dashboardResponse.getTotalStoreCredit()));
            return;
        }
        // Holders are reused, so the icon must be made visible again after a store-credit row hid
        // it.
        holder.imgIcon.setVisibility(View.VISIBLE);
        Glide.with(activity).load(challenge.getChallengeIcon()).into(holder.imgIcon);
        holder.tvTitle.setText(challenge.getChallengeTitle());
        // Eligible challenges show no status; the others show the completed label.
        holder.tvStatus.setText(challenge.isEligible() ? "" : activity.getString(R.string.rewards_completed));
        holder.tvPoints.setText(challenge.getPointsForDisplay());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvTitle;
        TextView tvStatus;
        TextView tvPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_challenge_icon);
            tvTitle = itemView.findViewById(R.id.tv_challenge_title);
            tvStatus = itemView.findViewById(R.id.tv_challenge_status);
            tvPoints = itemView.findViewById(R.id.tv_challenge_points);
        }
    }
}
