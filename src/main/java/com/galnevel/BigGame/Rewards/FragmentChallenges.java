/*
 * Lists reward challenges in a RecyclerView and refreshes them from the network each time the
 * fragment resumes. onCreateView binds the views, reads two serialized responses from the
 * arguments and registers the fragment with two shared observables. onResume shows a progress
 * dialog and fires the requests. Results arrive through update, which builds a new adapter on the
 * UI thread and hides the dialog. onDestroy unregisters the fragment so those observables stop
 * calling it.
 */
package com.galnevel.BigGame.Rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsChallengesObserver;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.ChallengesModel;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentChallenges extends Fragment implements Observer {

    @BindView(R.id.challenges_list)
    RecyclerView challeges_recyler_view;
    ChallengesAdapter challengesAdapter;

    UserRewardsResponse userRewardsResponse;
    RewardsDashboardResponse reward_dashboard_response;

    @BindView(R.id.root_layout)
    LinearLayout root_layout;



    /**
     * The arguments start as an empty bundle; if the user_rewards_response and
     * user_rewards_dashboard_response entries are never added, the lookups in onCreateView return
     * null.
     */
    public static FragmentChallenges newInstance(String text, String textTitle) {
        FragmentChallenges f = new FragmentChallenges();

        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenges,container, false);
        ButterKnife.bind(this,view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);


        challeges_recyler_view.setLayoutManager(new LinearLayoutManager(getActivity()));

        Utility.customDialogConfig(getActivity());

        Bundle d = getArguments();
        userRewardsResponse =(UserRewardsResponse) d.getSerializable("user_rewards_response");
        reward_dashboard_response = (RewardsDashboardResponse) d.getSerializable("user_rewards_dashboard_response");

        Utility.setBlueconicPageViewValue(getActivity(), AppConstants.BL_REW_CHALLENGES_ID);

        // The view can be recreated, so this may run more than once; java.util.Observable ignores
        // an observer already in its set, so no duplicate notifications result.
        addObservers();

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requesting here rather than once at creation reloads the list every time the fragment
        // returns to the foreground.
        makeApiCall();
    }

    private void makeApiCall() {
        Utility.showORHideDialog(true,"");

        // The fragment observes no user rewards observable, so only challenges or error
        // notifications reach update.
        APICallSingleton.getInstance(getActivity()).makeRewardsChallengesRequest(getActivity());
        APICallSingleton.getInstance(getActivity()).makeUserRewardsRequest(getActivity());
    }

    private void addObservers(){
        RewardsChallengesObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers(){
        RewardsChallengesObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteObservers();

        Utility.destroyPlugins();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof RewardsChallengesObserver) {

                    List<ChallengesModel> challenges = ((RewardsChallengesResponse) data).getChallenges();

                    // Logged-in users with store credit get an extra placeholder row
                    if (SharedPrefencesSingleton.getInstance(getContext()).getUserLoggedIn()) {
                        if(reward_dashboard_response!=null){
                            // For example, a response whose total store credit has intValue 5 adds
                            // the row, while 0 adds none.
                            if(reward_dashboard_response.getTotalStoreCredit().intValue()>0){
                                ChallengesModel m = new ChallengesModel();
                                m.setChallengeIcon(null);
                                m.setChallengeTitle("");
                                m.setPointsForDisplay("");
                                m.setPoints("");
                                m.setEligible(false);
                                // Appends to the list held by the response itself, so the adapter
                                // gets the challenges plus one empty, ineligible entry at the end.
                                challenges.add(m);
                            }
                        }
                    }



                    challengesAdapter = new ChallengesAdapter(challenges,getActivity(),userRewardsResponse,reward_dashboard_response);

                    challeges_recyler_view.setAdapter(challengesAdapter);



                }else if (observable instanceof ErrorObserver) {

                }

                // Reached for both observables, so an error also dismisses the dialog shown in
                // makeApiCall.
                Utility.showORHideDialog(false,"");
            }
        });
    }
}
