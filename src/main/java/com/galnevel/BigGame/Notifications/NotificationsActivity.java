/*
 * Shows the signed-in user's notifications, with a switch that turns them on or off. onCreate
 * binds the views and registers the activity with three shared observers. For a signed-in user it
 * shows a progress dialog and asks APICallSingleton for the list; a guest sees a sign-in prompt
 * instead. Results arrive through update, which works on the UI thread and, by observer type,
 * fills the list, applies a status change or shows an error. Observers are removed in onDestroy
 * and before each navigation away, so later results no longer reach this screen.
 */
package com.galnevel.BigGame.Notifications;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.NotificationsChangeStatusObserver;
import com.galnevel.BigGame.Observers.NotificationsListObserver;
import com.galnevel.BigGame.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationList;
import com.galnevel.BigGame.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

public class NotificationsActivity extends AppCompatActivity implements Observer, View.OnClickListener, NotificationAdapter.ListAdapterListener {

    Context activityContext;
    RecyclerView.Adapter notificationAdapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    @BindView(R.id.notification_enable_layout)
    LinearLayout notification_enable_layout;
    @BindView(R.id.sw_enable_notifications)
    SwitchButton switchNotification;
    @BindView(R.id.notificationRecyclerView)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSignInLayout;
    @BindView(R.id.no_notification_layout)
    View noNotificationsView;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.layout_notify_notsignedin)
    RelativeLayout layout_notify_notsignedin;
    @BindView(R.id.layout_notify_turnoff)
    RelativeLayout layout_notify_turnoff;

    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.img_cart)
    ImageView imgCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must run after setContentView and before any bound field is used, since ButterKnife
        // fills them from the inflated layout.
        ButterKnife.bind(this);

        activityContext = this;

        imgCart.setVisibility(View.GONE);
        Utility.setToolbarColor(toolbarLayout);
        Utility.setStatusbar(activityContext);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);

        // Observers are registered before any request is sent, so a reply cannot arrive while
        // nothing is listening.
        addObservers();
        Utility.customDialogConfig(activityContext);

        tvToolbarTitle.setText("Notifications");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        imgNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        // Only a signed-in user triggers the list request. The progress dialog shown here is
        // hidden when update receives the list or an error.
        if (SharedPrefencesSingleton.getInstance(activityContext).getUserLoggedIn()) {
            Utility.showORHideDialog(true, "");
            APICallSingleton.getInstance(activityContext);
            APICallSingleton.makeGetNotificationRequest(activityContext);
        } else {
            // A tap on this prompt reaches onClick, which sends the user to the login screen.
            askSignInLayout.setOnClickListener(this);
            askSignInLayout.setVisibility(View.VISIBLE);
            notificationRecyclerView.setVisibility(View.GONE);
        }

        // A theme color string that Color.parseColor cannot read throws IllegalArgumentException,
        // and the catch keeps the switch's default tint.
        try {
            switchNotification.setTintColor(Color.parseColor(AppConstants.themeColor));
        } catch (Exception e) {
        }
        switchNotification.setContentDescription("Receive Notification");
        // The switch starts off and takes the server's status when the list reply reaches update.
        switchNotification.setChecked(false);

        try {
            // Any exception from this update is caught and dropped, so the screen still opens.
            RealmUitlity.updateNotiCointInHome();
        } catch (Exception e) {
        }

        Utility.setBlueconicPageViewValue(this, AppConstants.BL_NOTIFICATIONS_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The navigation paths may already have removed the observers, and a second removal does
        // nothing, since deleteObserver ignores an observer that is not registered.
        deleteObservers();
        Utility.destroyPlugins();
    }

    private void addObservers() {
        NotificationsListObserver.getSharedInstance().addObserver(this);
        NotificationsChangeStatusObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        NotificationsListObserver.getSharedInstance().deleteObserver(this);
        NotificationsChangeStatusObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void update(final Observable observable, final Object data) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Both status panels are reset before the branches below choose which one to show.
                // An error shows no panel of its own, so it leaves them as they are.
                if (!(observable instanceof ErrorObserver)) {
                    layout_notify_notsignedin.setVisibility(View.INVISIBLE);
                    layout_notify_turnoff.setVisibility(View.INVISIBLE);
                }

                if (observable instanceof NotificationsListObserver) {

                    Utility.showORHideDialog(false, "");
                    // data must be non-null here, or the first getter call on it throws.
                    NotificationsListResponse notificationListResponse = (NotificationsListResponse) data;
                    // Sorts the response list in place by ascending sort number. The adapter is
                    // given this same list. A reply without a list is handled below.
                    if (notificationListResponse.getNotificationList() != null) {
                        Collections.sort(notificationListResponse.getNotificationList(), new Comparator<NotificationList>() {
                            @Override
                            public int compare(NotificationList o1, NotificationList o2) {
                                // Subtraction gives a negative, zero or positive result: sort
                                // numbers 3 and 7 give -4, so the entry numbered 3 comes first.
                                return o1.getSortNumber() - o2.getSortNumber();
                            }
                        });
                    }

                    // The adapter is built even for a null list. It is attached to the
                    // RecyclerView only in the branch below that finds a non-empty list.
                    notificationAdapter = new NotificationAdapter(activityContext, notificationListResponse.getNotificationList(), NotificationsActivity.this);

                    // setChecked runs before the listener is attached, so matching the switch to
                    // the server's status sends no change request.
                    switchNotification.setChecked(notificationListResponse.getNotificationStatus());

                    // Each list reply replaces the previous listener. A user toggle shows the
                    // progress dialog, records an allow or deny tap through ForterSDK and sends
                    // the new state to the server.
                    switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Utility.showORHideDialog(true, "");
                            if (isChecked) {
                                ForterSDK.getInstance().trackAction(TrackType.TAP, "ACCEPT_PUSH_ALLOW");
                            } else {
                                ForterSDK.getInstance().trackAction(TrackType.TAP, "ACCEPT_PUSH_DENY");
                            }
                            APICallSingleton.getInstance(activityContext);
                            APICallSingleton.makeGetNotificationChangeRequest(activityContext, switchNotification.isChecked());
                        }
                    });

                    // Three outcomes: notifications on with entries shows the list; on with none
                    // shows layout_notify_notsignedin and hides the list; off hides the list and
                    // shows layout_notify_turnoff.
                    if (notificationListResponse.getNotificationStatus()) {
                        if (notificationListResponse.getNotificationList() != null && notificationListResponse.getNotificationList().size() > 0) {
                            layoutManager = new LinearLayoutManager(activityContext);
                            notificationRecyclerView.setLayoutManager(layoutManager);
                            notificationRecyclerView.setAdapter(notificationAdapter);
                            layout_notify_notsignedin.setVisibility(View.GONE);
                            notificationRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            layout_notify_notsignedin.setVisibility(View.VISIBLE);
                            notificationRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        notificationRecyclerView.setVisibility(View.GONE);
                        layout_notify_turnoff.setVisibility(View.VISIBLE);
                    }

                }
                if (observable instanceof NotificationsChangeStatusObserver) {
                    NotificationChangeStatusResponse notificationChangeStatusResponse = (NotificationChangeStatusResponse)
                            data;
                    // data was cast before this check. Casting null succeeds, so only the getters
                    // below need it non-null.
                    if (data != null) {
                        layout_notify_notsignedin.setVisibility(View.INVISIBLE);
                        switchNotification.setChecked(notificationChangeStatusResponse.getNotificationStatus());
                        // Turning notifications on fetches the list again, and that reply hides
                        // the progress dialog. Turning them off hides the dialog here and shows
                        // the turned-off panel with no new request.
                        if (notificationChangeStatusResponse.getNotificationStatus()) {
                            APICallSingleton.getInstance(activityContext);
                            APICallSingleton.makeGetNotificationRequest(activityContext);
                        } else {
                            Utility.showORHideDialog(false, "");
                            notificationRecyclerView.setVisibility(View.GONE);
                            layout_notify_turnoff.setVisibility(View.VISIBLE);
                        }
                    }

                }
                if (observable instanceof ErrorObserver) {

                    // The outer block already runs on the UI thread, so this inner runOnUiThread
                    // runs its block at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utility.showORHideDialog(false, "");
                            // ReLogin, compared ignoring case, raises no alert. Any other non-null
                            // error appears as its toString, and null shows nothing.
                            if (data != null && !data.toString().equalsIgnoreCase("ReLogin")){
                                Utility.showStatusAlert(activityContext, "E", "Unknown Error", data.toString(), false);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onClickAtNotification(int notificationID) {
    }

    @Override
    public void onClick(View v) {
        // The switch case shows the progress dialog and sends the switch's current checked state
        // as the new setting.
        switch (v.getId()) {
            case R.id.ask_signin_layout:
                gotoLoginScreen();
                break;
            case R.id.sw_enable_notifications:
                Utility.showORHideDialog(true, "");
                APICallSingleton.getInstance(activityContext);
                APICallSingleton.makeGetNotificationChangeRequest(activityContext, switchNotification.isChecked());
                break;
        }
    }

    private void gotoLoginScreen() {
        // Observers are removed before leaving, so replies still on their way no longer update
        // this screen.
        deleteObservers();
        Utility.gotoActivity(activityContext, IntroScreenActivity.class, true, new Bundle());
    }

    @Override
    public void onBackPressed() {
        deleteObservers();
        finishActivity();
    }

    private void finishActivity() {
        deleteObservers();
        // When the intent's from_splash extra is true, leaving opens HomeActivity through
        // Utility.gotoActivity; otherwise the activity just finishes. The intent must carry an
        // extras bundle, because getExtras() returns null without one.
        if (getIntent().getExtras().getBoolean("from_splash", false)) {
            Utility.gotoActivity(activityContext, HomeActivity.class, true, new Bundle());
        } else {
            finish();
        }
    }

}
