/*
 * Activity that shows a one-screen intro tutorial with a description and an OK button, tinted in
 * the app's theme color. onCreate binds the views, fixes the orientation, sets a Montserrat Medium
 * font on both widgets, and colors the button and the store icon background. onClick closes the
 * screen when OK is pressed.
 */
package com.galnevel.BigGame.Home;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class IntroTutorialView extends Activity implements View.OnClickListener {

    @BindView(R.id.btn_okay)
    Button btnOkay;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.layout_store_icon)
    RelativeLayout layoutStoreIcon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_tutorial_view);
        ButterKnife.bind(this);
        // Same orientation rule as the ad screen: unspecified only on API level 26, portrait
        // otherwise.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
        {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        btnOkay.setOnClickListener(this);
        txtDesc.setOnClickListener(this);


        Utility.setFont(this, txtDesc, null, "montserrat_medium.ttf");
        Utility.setFont(this, null, btnOkay, "montserrat_medium.ttf");

        // parseColor throws on a malformed theme color, and the cast throws if the background is
        // not a GradientDrawable. The empty catch then leaves the default colors, and the button
        // may already be tinted when the second step fails.
        try {
            btnOkay.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
            GradientDrawable drawable = (GradientDrawable) layoutStoreIcon.getBackground();
            drawable.setColor(Color.parseColor(AppConstants.themeColor));
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_okay is handled, so a click on txtDesc matches no case and does nothing.
        switch (v.getId()) {
            case R.id.btn_okay:
               finish();
                break;
        }
    }
}
