/*
 * Hosts the rewards screen's three tabs and feeds each tab fragment the user-rewards and dashboard
 * replies. For a signed-in user, loadRewards sets two waiting flags, shows a progress dialog and
 * fires both requests. update is registered on three shared observers. It stores each reply on the
 * UI thread and, once neither flag is set, hides the dialog and shows the selected tab. A
 * signed-out user gets the tab at once with both responses null. After a redemption's success
 * dialog closes, the same load runs again with refresh set.
 */
package com.galnevel.BigGame.Rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.RewardDashboardObserver;
import com.galnevel.BigGame.Observers.Rewards.UserRewardsObserver;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.SuccessDialogue;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

/**
 * Rewards screen: tabs for points, challenges and reward products. The user rewards and the
 * dashboard are loaded first and handed to the tab's fragment as arguments.
 */
public class RewardsActivity extends AppCompatActivity implements Observer, View.OnClickListener, SuccessDialogue.SuccessOkListner {

    Context activityContext;
    TextView[] tabs;
    /**
     * This is the tab shown after a load. It starts on points and every showTab call updates it,
     * so a reload reopens the tab the user was on.
     */
    int selectedTab = R.id.tv_tab_points;
    UserRewardsResponse userRewardsResponse;
    RewardsDashboardResponse rewardsDashboardResponse;
    /**
     * These flags are true while the matching request has neither a reply nor an error; both must
     * be false before the tab is shown.
     */
    boolean awaitingUserRewards;
    boolean awaitingDashboard;
    /**
     * Once a redemption sets it, nothing here clears it, so every tab shown afterwards carries the
     * refresh argument.
     */
    boolean refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        activityContext = this;
        RelativeLayout toolbarLayout = findViewById(R.id.layout_toolbar);
        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        ImageView imgNavBack = findViewById(R.id.img_nav_back);
        tabs = new TextView[]{findViewById(R.id.tv_tab_points), findViewById(R.id.tv_tab_challenges), findViewById(R.id.tv_tab_rewards)};

        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.setAppFontWithType(findViewById(R.id.ll_parent), AppConstants.AppFont_Semi_Bold);
        Utility.customDialogConfig(this);
        tvToolbarTitle.setText(getString(R.string.rewards_title));

        imgNavBack.setOnClickListener(this);
        findViewById(R.id.tv_faq).setOnClickListener(this);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }

        UserRewardsObserver.getSharedInstance().addObserver(this);
        RewardDashboardObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        // The observers are registered before the requests go out, so no reply arrives unheard.
        loadRewards();
    }

    private void loadRewards() {
        if (SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
            awaitingUserRewards = true;
            awaitingDashboard = true;
            // The spinner stays up until update sees both flags cleared.
            Utility.showORHideDialog(true, "");
            APICallSingleton.getInstance(this).makeUserRewardsRequest(this);
            APICallSingleton.getInstance(this).makeRewardsDashboardRequest(this);
        } else {
            // No requests are made, so the fragment receives null for both responses.
            showTab(selectedTab);
        }
    }

    private void showTab(int tabId) {
        selectedTab = tabId;
        Fragment fragment;
        if (tabId == R.id.tv_tab_challenges) {
            fragment = FragmentChallenges.newInstance("", "");
        } else if (tabId == R.id.tv_tab_rewards) {
            fragment = new FragmentRewards();
            // The line after this branch reads getArguments without a null check, so each branch
            // must leave the fragment with a Bundle; FragmentRewards gets an empty one here.
            fragment.setArguments(new Bundle());
        } else {
            fragment = FragmentPoints.newInstance("", "");
        }
        Bundle args = fragment.getArguments();
        args.putSerializable("user_rewards_response", userRewardsResponse);
        args.putSerializable("user_rewards_dashboard_response", rewardsDashboardResponse);
        // The key is added only when set; a fragment reading it with getBoolean otherwise gets
        // false.
        if (refresh) {
            args.putBoolean("refresh", true);
        }
        for (TextView tab : tabs) {
            tab.setSelected(tab.getId() == tabId);
            // The selected tab is drawn at full opacity and the others at 0.6.
            tab.setAlpha(tab.getId() == tabId ? 1f : 0.6f);
        }
        // commitAllowingStateLoss lets the replacement go through even after the activity's state
        // has been saved, as a late reply can cause. The cost is that the change is not kept if
        // that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.rewards_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.tv_faq:
                Utility.gotoActivity(activityContext, FAQ_activity.class, false, new Bundle());
                break;
            case R.id.tv_tab_points:
            case R.id.tv_tab_challenges:
            case R.id.tv_tab_rewards:
                showTab(v.getId());
                break;
        }
    }

    /**
     * Called after a redemption: true once its success dialog is closed (the points and the list
     * are loaded again), false when the server refused it.
     */
    @Override
    public void onOkClicked(boolean isClicked) {
        if (isClicked) {
            // This makes the reloaded tab receive the refresh argument.
            refresh = true;
            loadRewards();
        } else {
            Utility.showStatusAlert(activityContext, "E", getString(R.string.rewards_title), getString(R.string.rewards_not_redeemed), false);
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observers may notify from any thread, so the flag changes and fragment transactions are
        // moved onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Notifications from the shared observers that arrive while no load is pending are
                // ignored.
                if (!awaitingUserRewards && !awaitingDashboard) {
                    return;
                }
                if (observable instanceof UserRewardsObserver) {
                    userRewardsResponse = (UserRewardsResponse) data;
                    awaitingUserRewards = false;
                } else if (observable instanceof RewardDashboardObserver) {
                    rewardsDashboardResponse = (RewardsDashboardResponse) data;
                    awaitingDashboard = false;
                } else if (observable instanceof ErrorObserver) {
                    awaitingUserRewards = false;
                    awaitingDashboard = false;
                }
                // isFinishing skips the progress-dialog and fragment work when the activity is
                // closing.
                if (!awaitingUserRewards && !awaitingDashboard && !isFinishing()) {
                    Utility.showORHideDialog(false, "");
                    showTab(selectedTab);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared observers from holding or calling this activity after it
        // is destroyed.
        UserRewardsObserver.getSharedInstance().deleteObserver(this);
        RewardDashboardObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        Utility.destroyPlugins();
    }
}
