/*
 * Binds reward products into cards. Each card shows the product image (via Glide), its name, the
 * points it requires, its eligibility message and a redeem button whose text comes from the
 * product. Tapping the button passes the product's id and name to the RewardsRedemptionListner
 * given to the constructor. Ineligible products are only dimmed; nothing here blocks the tap.
 */
package com.galnevel.BigGame.Rewards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.ListRewardProduct;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;
import java.util.Locale;

/**
 * Reward product cards. The button hands the reward to the listener; the server decides whether
 * it can be redeemed.
 */
public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ViewHolder> {

    private final List<ListRewardProduct> arrayList;
    private final Activity activity;
    private final RewardsRedemptionListner listener;

    public RewardsAdapter(List<ListRewardProduct> arrayList, Activity activity, RewardsRedemptionListner listener) {
        this.arrayList = arrayList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewards_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListRewardProduct reward = arrayList.get(position);
        Glide.with(activity).load(reward.getRewardImage()).into(holder.imgReward);
        holder.tvRewardName.setText(reward.getRewardProduct());
        // The points get US thousands grouping before being placed into the rewards_points_format
        // string, e.g. 12500 becomes "12,500".
        holder.tvRewardPoints.setText(activity.getString(R.string.rewards_points_format,
                String.format(Locale.US, "%,d", reward.getPointsRequired())));
        holder.tvEligibility.setText(reward.getEligibilityMessage());
        holder.btnRedeem.setText(reward.getButtonText());
        // An ineligible reward shows its button at half opacity, but the button stays clickable.
        holder.btnRedeem.setAlpha(reward.isEligible() ? 1f : 0.5f);
        // Screen readers hear the button text followed by the product name, so buttons with the
        // same text can be told apart.
        holder.btnRedeem.setContentDescription(reward.getButtonText() + " " + reward.getRewardProduct());
        Utility.setBtnBackroundColorToTheme(holder.btnRedeem);
        // The listener is set on every bind because holders are reused; it captures this
        // position's reward rather than the holder's earlier one.
        holder.btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectionReward(reward.getRewardProductId(), reward.getRewardProduct());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgReward;
        TextView tvRewardName;
        TextView tvRewardPoints;
        TextView tvEligibility;
        Button btnRedeem;

        public ViewHolder(View itemView) {
            super(itemView);
            imgReward = itemView.findViewById(R.id.img_reward);
            tvRewardName = itemView.findViewById(R.id.tv_reward_name);
            tvRewardPoints = itemView.findViewById(R.id.tv_reward_points);
            tvEligibility = itemView.findViewById(R.id.tv_reward_eligibility);
            btnRedeem = itemView.findViewById(R.id.btn_redeem);
        }
    }
}
