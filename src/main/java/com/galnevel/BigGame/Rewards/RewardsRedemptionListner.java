/*
 * A callback that receives the chosen reward's product id and its name.
 */
package com.galnevel.BigGame.Rewards;

public interface RewardsRedemptionListner {
    void onSelectionReward(int rewardID, String opted_for);
}
