/*
 * Shows a FAQ page in a WebView under a toolbar whose title comes from a string resource and whose
 * profile icon is hidden. onCreate sets the layout, binds the annotated view fields, then
 * configures and loads the page. Both the toolbar back arrow and the system back button close the
 * activity with finish().
 */
package com.galnevel.BigGame.Rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class FAQ_activity extends AppCompatActivity {
    Context context;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.wv_terms_and_cond)
    WebView webViewTermsCond;
    @BindView(R.id.img_profile)
    ImageView img_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        context = this;


        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; before that call, the fields used below would stay null.
        ButterKnife.bind(this);
        Utility.setDefaultStausBar(context);
        img_profile.setVisibility(View.GONE);
        tvToolbarTitle.setText(getString(R.string.FAQ));
        webViewTermsCond.getSettings().setJavaScriptEnabled(true);
        webViewTermsCond.loadUrl("https://app-host.example/faq.html");

        imgNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
