/*
 * Registers on the shared store-home and error observables before requesting the store home, then
 * waits for the result in update, which runs on the main thread. A non-null store-home result
 * unregisters, starts the next screen and finishes. A null result or an error shows a message in
 * the status text. Tapping the status text sends the request again, so the same screen can retry
 * any number of times. Observers are removed both before leaving and in onDestroy.
 */
package com.galnevel.BigGame.SplashScreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.StoreSelection.StoreSelectionActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

/**
 * Launcher. Without a saved store it opens the store list; with one it loads the store home and
 * opens HomeActivity, or, when started from a push message, the message's target screen.
 */
public class SplashActivity extends AppCompatActivity implements Observer {

    ProgressBar progressBar;
    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.splash_progress);
        tvStatus = findViewById(R.id.tv_splash_status);

        // getStoreId returns null when no store was ever saved; a saved 0 is treated the same way.
        Integer storeId = SharedPrefencesSingleton.getInstance(this).getStoreId();
        if (storeId == null || storeId == 0) {
            // finishCurrent is true, so the splash closes and the early return skips observer
            // registration; the deletes in onDestroy are then harmless no-ops.
            Utility.gotoActivity(this, StoreSelectionActivity.class, true, new Bundle());
            return;
        }
        // Registration comes before the first request so that a response arriving quickly still
        // reaches update.
        StoreGetHomeObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        // The status text doubles as the retry control after showError has replaced the loading
        // text.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStoreHome();
            }
        });
        loadStoreHome();
    }

    private void loadStoreHome() {
        progressBar.setVisibility(View.VISIBLE);
        tvStatus.setText(getString(R.string.start_loading));
        // The result is not returned here; it arrives later through one of the two observables.
        APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
    }

    @Override
    protected void onDestroy() {
        // The shared observables hold strong references to their observers, so a destroyed
        // activity left registered would stay reachable and keep receiving updates.
        deleteObservers();
        super.onDestroy();
    }

    private void deleteObservers() {
        StoreGetHomeObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    private void openNext() {
        // Unregisters first so that a second store-home notification cannot start the next screen
        // again while this one is finishing.
        deleteObservers();
        Intent intent = getIntent();
        // Only launches that carry the Notification extra set to true use the push target; the
        // type, content and list id extras are passed through to notifyIntent.
        if (intent.getBooleanExtra("Notification", false)) {
            Intent target = Utility.notifyIntent(this, intent.getStringExtra("promotionType"),
                    intent.getStringExtra("targetContent"), intent.getStringExtra("ListId"), "Notification", true);
            target.putExtra("from_splash", true);
            startActivity(target);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observable calls update on whatever thread notifies, so the view work is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A notification can be queued before openNext finishes the activity; once it is
                // finishing, such late updates are dropped.
                if (isFinishing()) {
                    return;
                }
                if (observable instanceof StoreGetHomeObserver) {
                    // A null store-home payload is handled as a failure and shows the default
                    // error text.
                    if (data != null) {
                        openNext();
                    } else {
                        showError(null);
                    }
                }
                if (observable instanceof ErrorObserver) {
                    // A non-null error payload is shown through its toString; a null one falls
                    // back to the default text.
                    showError(data == null ? null : data.toString());
                }
            }
        });
    }

    private void showError(String message) {
        // A null or empty message uses start_error. Hiding the progress bar and showing the text
        // in the status line tells the user that tapping it will retry, and the same text also
        // appears as a toast.
        String text = TextUtils.isEmpty(message) ? getString(R.string.start_error) : message;
        progressBar.setVisibility(View.GONE);
        tvStatus.setText(text);
        Utility.showToast(text, this);
    }
}
