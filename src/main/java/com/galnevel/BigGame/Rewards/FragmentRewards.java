/*
 * Shows a horizontal list of reward products loaded from the server and lets the user redeem one.
 * onCreateView registers the fragment with three shared observers and starts the list request. The
 * replies come back through update, which moves to the UI thread, binds the list or handles a
 * redemption result, and then hides the progress dialog. The adapter is given this fragment as its
 * RewardsRedemptionListner, and its onSelectionReward sends a redemption request built from stored
 * session data. The observers are removed in onDestroy.
 */
package com.galnevel.BigGame.Rewards;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.Rewards.InsertRewardRedemtionObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.BigGame.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.SuccessDialogue;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

public class FragmentRewards extends Fragment implements Observer , RewardsRedemptionListner {
    /**
     * Set to false once the popup has been shown, so later binds of a reloaded list in this
     * fragment instance do not show it again.
     */
    private boolean isToShowDialogue = true;
    /**
     * Latest list response, stored in update just before bindData runs.
     */
    UserRewardsProductsResponse userRewardsProductsResponse;
    RewardsAdapter rewardsAdapter;
    @BindView(R.id.tv_tittle_msg)
    TextView tv_tittle_msg;
    @BindView(R.id.tv_footer_msg)
    TextView tv_footer_msg;
    @BindView(R.id.rewards_list)
    RecyclerView rewards_list;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);
        // Binding has to come first because the font and layout calls below use the bound views.
        ButterKnife.bind(this, view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);
        Utility.setFont(getActivity(), tv_tittle_msg, null, AppConstants.AppFont_Regular);
        rewards_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        Utility.customDialogConfig(getActivity());
        // Observers are added before the request is made, so the response reaches this fragment
        // through the shared observers.
        addObservers();
        makeRewardsListApiCall();

        return view;
    }

    private void bindData(final UserRewardsProductsResponse response){
        tv_tittle_msg.setText(response.getTitleMessage());
        tv_footer_msg.setText(response.getFooterMessage());

        rewardsAdapter = new RewardsAdapter(response.getRewardProductsList(),getActivity(),this);
        rewards_list.setAdapter(rewardsAdapter);

        // Stays 0 when no item is an eligible SELECT, so the branches below recheck item 0 to tell
        // that case apart from a real match at index 0. For example, [REDEEM, SELECT not eligible,
        // SELECT eligible] gives 2, and the list scrolls to the third card.
        int firstEligibleSelectIndex=0;

        for(int i=0;i<response.getRewardProductsList().size();i++){

            if(response.getRewardProductsList().get(i).getButtonText().equalsIgnoreCase("SELECT") && response.getRewardProductsList().get(i).isEligible()){
                firstEligibleSelectIndex=i;
                break;
            }
        }

        // Unlike firstEligibleSelectIndex, this keeps the last REDEEM match because there is no break. It stays 0
        // when no item says REDEEM.
        int lastRedeemIndex=0;
        for(int i=0;i<response.getRewardProductsList().size();i++){
            if(response.getRewardProductsList().get(i).getButtonText().equalsIgnoreCase("REDEEM")){

                lastRedeemIndex=i;

            }
        }

        // An empty list stays at position 0. Scroll priority: an eligible SELECT at index 0 keeps
        // position 0, then the first eligible SELECT elsewhere, then the last REDEEM item. The
        // first two branches both land on 0.
        if(response.getRewardProductsList().isEmpty()){
            rewards_list.scrollToPosition(0);
        }else if(firstEligibleSelectIndex==0 && response.getRewardProductsList().get(0).getButtonText().equalsIgnoreCase("SELECT") && response.getRewardProductsList().get(0).isEligible()){
            rewards_list.scrollToPosition(firstEligibleSelectIndex);
        }else if(response.getRewardProductsList().get(0).getButtonText().equalsIgnoreCase("SELECT") && response.getRewardProductsList().get(0).isEligible()){
            rewards_list.scrollToPosition(0);
        }else if(firstEligibleSelectIndex!=0){
            rewards_list.scrollToPosition(firstEligibleSelectIndex);
        }
        else{
            // Reached when no item is an eligible SELECT. For example, [REDEEM, REDEEM, SELECT not
            // eligible] scrolls to index 1, the last REDEEM.
            rewards_list.scrollToPosition(lastRedeemIndex);
        }

        // The popup shows once per fragment instance and is skipped when the arguments hold a
        // refresh key, whatever its value.
        if (!response.getPopupMessage().isEmpty() && isToShowDialogue) {
            if (getArguments() == null || !getArguments().containsKey("refresh")) {
                showAlertDialogue(response.getPopupMessage(), "");
                isToShowDialogue = false;
            }

    }
    }

    private void makeRewardsListApiCall() {
        // The progress dialog opened here is closed in update once the reply is delivered.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(getActivity()).makeUserRewardProductsListRequest(getActivity());
    }


    private void addObservers() {
        RewardsProductsListObserver.getSharedInstance().addObserver(this);
        InsertRewardRedemtionObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }
    private void deleteObservers() {
        RewardsProductsListObserver.getSharedInstance().deleteObserver(this);
        InsertRewardRedemtionObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers stay registered until the fragment itself is destroyed, not when its view goes
        // away.
        deleteObservers();
    }

    @Override
    public void update(Observable observable, Object data) {
        // All view work is posted to the UI thread. Every notification ends by hiding the progress
        // dialog, including those from ErrorObserver, which has no branch of its own here.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(observable instanceof RewardsProductsListObserver){
                    userRewardsProductsResponse = (UserRewardsProductsResponse) data;
                    bindData(userRewardsProductsResponse);

                }

                if(observable instanceof InsertRewardRedemtionObserver){

                   InsertRewardRedemptionResponse insertRewardRedemptionResponse = (InsertRewardRedemptionResponse) data;

                   // A non-empty status is shown as the success message. An empty status calls
                   // onOkClicked(false) on the host activity, which must be a RewardsActivity for
                   // the cast to work.
                   if(!insertRewardRedemptionResponse.getStatus().equalsIgnoreCase("")){

                       FragmentManager fragmentManager = getFragmentManager();
                       final Bundle bundle = new Bundle();
                       bundle.putString("success_info", insertRewardRedemptionResponse.getStatus());
                       SuccessDialogue productSuccessDialogue = new SuccessDialogue();
                       productSuccessDialogue.setArguments(bundle);
                       productSuccessDialogue.setCancelable(false);
                       productSuccessDialogue.show(fragmentManager, "fragment_edit_ratng");

                   }else{
                       ((RewardsActivity)getActivity()).onOkClicked(false);
                   }

                }

                Utility.showORHideDialog(false, "");
            }
        });
    }


    @Override
    public void onSelectionReward(int rewardID, String opted_for) {

        Utility.addBlueconicScreenName(getActivity(),AppConstants.BL_REWARDS_CLICK);
        // The shared fields come from getInsertRedemptionRequest. The product id is sent as a
        // string along with the chosen option, and the result comes back through
        // InsertRewardRedemtionObserver to update.
        InsertRewardRedemeptionRequest insertRewardRedemeptionRequest = getInsertRedemptionRequest();
        insertRewardRedemeptionRequest.setRewardProductId(""+rewardID);
        insertRewardRedemeptionRequest.setOptedFor(opted_for);
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(getActivity()).makeRewardRedemtion(getActivity(),insertRewardRedemeptionRequest);

    }

    /**
     * Fills the fields every redemption request needs: app id, session, store and user from shared
     * preferences, plus the device's ANDROID_ID and the device type A.
     */
    private InsertRewardRedemeptionRequest getInsertRedemptionRequest(){

        InsertRewardRedemeptionRequest insertRewardRedemeptionRequest = new InsertRewardRedemeptionRequest();
        insertRewardRedemeptionRequest.setAppId(10229);
        insertRewardRedemeptionRequest.setSessionId(SharedPrefencesSingleton.getInstance(getActivity()).getSessionId());
        insertRewardRedemeptionRequest.setStoreId(SharedPrefencesSingleton.getInstance(getActivity()).getStoreId());
        insertRewardRedemeptionRequest.setUserId(SharedPrefencesSingleton.getInstance(getActivity()).getUserId());
        insertRewardRedemeptionRequest.setDeviceId(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        insertRewardRedemeptionRequest.setDeviceType("A");
        return  insertRewardRedemeptionRequest;
    }


    private void showAlertDialogue(String desc, String title) {
        // Uses the child fragment manager and first removes any fragment already attached under
        // the same tag, so repeated calls do not stack popups.
        FragmentManager fm = getChildFragmentManager();

        // Remove any previous fragment instance
        Fragment prev = fm.findFragmentByTag("fragment_edit_ratng");
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }

        // Create and show the dialog.
        final Bundle bundle = new Bundle();
        // The popup reads its title and message from these argument keys, and the title is passed
        // as an empty string here.
        bundle.putString("title", title);
        bundle.putString("message", desc);
        RewardsPopUpDialogue newFragment = new RewardsPopUpDialogue();
        newFragment.setArguments(bundle);
        newFragment.show(fm, "fragment_edit_ratng");
    }
}
