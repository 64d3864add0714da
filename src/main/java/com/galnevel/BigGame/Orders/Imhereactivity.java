/*
 * Sends one request for the order id taken from the "OrderId" extra, keeps a progress dialog up
 * until a reply arrives, then shows either a success dialog or an error alert. Replies come
 * through two shared Observable singletons, ImHereResponseObserver and ErrorObserver. The activity
 * joins them in onCreate and leaves them in onDestroy. update moves each notification onto the UI
 * thread and acts on it only while isWaiting is true. A success also sets RESULT_OK with the order
 * id for the calling activity.
 */
package com.galnevel.BigGame.Orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.ImHereResponseObserver;
import com.galnevel.BigGame.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

public class Imhereactivity extends AppCompatActivity implements Observer {

    private String orderId;
    /**
     * True from the moment the request is sent until the first matching reply or any error is
     * handled; after that, notifications from the shared observers are ignored.
     */
    private boolean isWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imhere);
        findViewById(R.id.img_imhere_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Utility.customDialogConfig(this);
        orderId = getIntent().getStringExtra("OrderId");
        // Registering before the call is made means a reply cannot arrive unheard; both singletons
        // keep a reference to this activity until onDestroy removes it.
        ImHereResponseObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);

        isWaiting = true;
        Utility.showORHideDialog(true, "");
        ImhereRequest imhereRequest = new ImhereRequest();
        imhereRequest.setOrderId(orderId);
        APICallSingleton.getInstance(this).makeImhereReuestCall(this, imhereRequest, false);
    }

    @Override
    protected void onDestroy() {
        // Without removal, the long-lived singletons would keep this destroyed activity reachable
        // and keep calling update on it.
        ImHereResponseObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Notifications may be raised from any thread, so the checks and all view work are posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops a notification once the wait has ended or the activity is finishing, so a
                // second reply cannot open a second dialog or alert.
                if (!isWaiting || isFinishing()) {
                    return;
                }
                if (observable instanceof ImHereResponseObserver) {
                    ImhereRequest response = (ImhereRequest) data;
                    // The response singleton is shared by every screen, so a null reply, or one
                    // for another order id (compared ignoring case), is skipped and the wait
                    // continues.
                    if (response == null || !orderId.equalsIgnoreCase(response.getOrderId())) {
                        return;
                    }
                    isWaiting = false;
                    Utility.showORHideDialog(false, "");
                    // An empty or null error message counts as success; any text is shown as the
                    // failure reason.
                    if (TextUtils.isEmpty(response.getErrorMessage())) {
                        Intent result = new Intent();
                        result.putExtra("OrderId", orderId);
                        // The result is set before the dialog appears, so the caller receives the
                        // order id whenever this activity later finishes.
                        setResult(RESULT_OK, result);
                        new ImhereSuccessDialogue().show(getSupportFragmentManager(), "imhere_success");
                    } else {
                        Utility.showStatusAlert(Imhereactivity.this, "E", getString(R.string.orders_imhere_failed), response.getErrorMessage(), true);
                    }
                } else if (observable instanceof ErrorObserver) {
                    // Any error reported while waiting ends the wait, whichever request raised it,
                    // and a generic message is shown instead of the error's own content.
                    isWaiting = false;
                    Utility.showORHideDialog(false, "");
                    Utility.showStatusAlert(Imhereactivity.this, "E", getString(R.string.orders_imhere_failed), getString(R.string.orders_error), true);
                }
            }
        });
    }
}
