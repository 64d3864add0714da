/*
 * Shows a web page passed in by intent inside an in-app WebView, with JavaScript on and a back
 * button that finishes the activity.
 */
package com.galnevel.BigGame.AdsPromotions;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnevel.abcpackage.R;

/**
 * Shows the "link" extra in a WebView under a title from the "name" extra.
 */
public class AddInternalinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_internal_link);
        TextView tvTitle = findViewById(R.id.tv_link_title);
        WebView webView = findViewById(R.id.web_view_link);
        tvTitle.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.img_link_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("link");
        // With no link extra nothing is loaded and the WebView stays blank.
        if (link != null) {
            webView.loadUrl(link);
        }
    }
}
