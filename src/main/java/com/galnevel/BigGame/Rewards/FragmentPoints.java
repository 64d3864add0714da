/*
 * Shows the user's rewards progress: name, picture, current club, points toward the next club on a
 * tinted progress bar, and monthly and total points. onCreateView binds the views, reads the user
 * rewards response from the arguments and calls setProfileLayout. That method uses the stored
 * logged-in flag to choose between the profile panel and a sign-in prompt. bindData fills the
 * profile panel only when a response is present, and tapping the sign-in prompt opens
 * IntroScreenActivity.
 */
package com.galnevel.BigGame.Rewards;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class FragmentPoints  extends Fragment implements View.OnClickListener {
    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_current_club)
    TextView tv_current_club;
    @BindView(R.id.tv_current_club_min_points)
    TextView tv_current_club_min_points;

    @BindView(R.id.tv_next_club_min_points)
    TextView tv_next_club_min_points;
    @BindView(R.id.tv_next_club_name)
    TextView tv_next_club_name;
    @BindView(R.id.progress_points)
    ProgressBar progress_points;

    @BindView(R.id.tv_month_points)
    TextView tv_month_points;
    @BindView(R.id.tv_current_month)
    TextView tv_current_month;

    @BindView(R.id.tv_total_points)
    TextView tv_total_points;

    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSignInLayout;

    @BindView(R.id.profile_layout)
    LinearLayout profile_layout;

    @BindView(R.id.tv_next_club_points)
    TextView tv_next_club_points;

    UserRewardsResponse userRewardsResponse;




    public static FragmentPoints newInstance(String text, String textTitle) {
        FragmentPoints f = new FragmentPoints();

        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points,container, false);
        ButterKnife.bind(this,view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);

        userRewardsResponse =(UserRewardsResponse) getArguments().getSerializable("user_rewards_response");


        setProfileLayout();

        Utility.setBlueconicPageViewValue(getActivity(), AppConstants.BL_REW_PROGRESS_ID);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Utility.destroyPlugins();
    }

    private void setProfileLayout(){
        if(SharedPrefencesSingleton.getInstance(getActivity()).getUserLoggedIn()){
            askSignInLayout.setVisibility(View.GONE);
            profile_layout.setVisibility(View.VISIBLE);
            // A logged-in user without a response still sees the profile panel, but it is left
            // unfilled.
            if (userRewardsResponse != null) {
                bindData();
            }

        }else {
            // The click listener is set only in this branch, so onClick is reached only after the
            // prompt has been shown.
            askSignInLayout.setOnClickListener(this);
            askSignInLayout.setVisibility(View.VISIBLE);
            profile_layout.setVisibility(View.GONE);
        }
    }

    private void goToLogin(){
        Utility.gotoActivity(getActivity(),IntroScreenActivity.class,false,new Bundle());
    }

    private void bindData(){
        Glide.with(getActivity()).load(userRewardsResponse.getUserImage()).into(img_profile);

        tv_user_name.setText(userRewardsResponse.getUserName());
        tv_current_club.setText(userRewardsResponse.getCurrentClubName());
        // Concatenating with an empty string turns each display value into text. That way
        // setText(CharSequence) is used even for an int, which setText would otherwise read as a
        // string resource id.
        tv_current_club_min_points.setText(""+userRewardsResponse.getCurrentClubMinPointsDisplay());

        // Color.parseColor throws IllegalArgumentException when the color string cannot be parsed,
        // which aborts bindData before the remaining texts are set.
        int nextClubColor = Color.parseColor(userRewardsResponse.getNextClubColor());

        LayerDrawable progressDrawable = (LayerDrawable) progress_points.getProgressDrawable();

        // Tints only the second layer of the bar's drawable, so that drawable must be a
        // LayerDrawable with at least two layers, or the cast or the index fails.
        Drawable progressBarDrawable = progressDrawable.getDrawable(1);

        // Change the progress bar color
        progressBarDrawable.setColorFilter(nextClubColor, PorterDuff.Mode.SRC_IN);
        // The value is narrowed to int, and ProgressBar clamps it into the bar's range.
        progress_points.setProgress((int)userRewardsResponse.getUserSpot());

        tv_next_club_min_points.setText(""+userRewardsResponse.getPointsToNextClubDisplay());
        // For a next club named Gold this reads "more for Gold".
        tv_next_club_name.setText("more for "+userRewardsResponse.getNextClubName());
        tv_month_points.setText(""+userRewardsResponse.getMonthPointsDisplay());
        tv_current_month.setText(Utility.firstLetterCaps(userRewardsResponse.getCurrentMonth())+" Total");
        tv_total_points.setText(""+userRewardsResponse.getTotalPointsDisplay());
        tv_next_club_points.setText(""+userRewardsResponse.getNextClubMinPointsDisplay());

    }

    @Override
    public void onClick(View v) {
        // Only the sign-in prompt is registered with this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.ask_signin_layout:
                goToLogin();
                break;

        }
    }
}
