/*
 * Lets the user change a profile's first name, last name and contact number. onCreate parses the
 * "ProfileJson" extra with Gson to prefill the fields and shows the email as plain text. Save
 * checks the first name and sends a CustomerProfileUpdateRequest through APICallSingleton. The
 * result comes back through two shared observables: a CustomerProfileUpdateObserver notice hides
 * the progress dialog and closes the screen, while an ErrorObserver notice hides it and shows an
 * alert unless the text is "ReLogin". Both observers are joined in onCreate and left in onDestroy.
 */
package com.galnevel.BigGame.Profile;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.CustomerProfileUpdateObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;
import com.google.gson.Gson;

import java.util.Observable;
import java.util.Observer;

/**
 * Edits the first/last name and contact number of the profile handed over as "ProfileJson".
 */
public class ProfileEditActivity extends AppCompatActivity implements Observer {

    /**
     * The activity itself, kept so the alert can be built inside the Runnable, where this refers
     * to the Runnable.
     */
    Context activityContext;
    EditText edtFirstName;
    EditText edtLastName;
    EditText edtContactNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        activityContext = this;
        RelativeLayout toolbarLayout = findViewById(R.id.layout_toolbar);
        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        ImageView imgNavBack = findViewById(R.id.img_nav_back);
        TextView tvEmail = findViewById(R.id.tv_profile_email);
        Button btnSave = findViewById(R.id.btn_save);
        edtFirstName = findViewById(R.id.edt_first_name);
        edtLastName = findViewById(R.id.edt_last_name);
        edtContactNo = findViewById(R.id.edt_contact_no);

        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.setAppFontWithType(findViewById(R.id.ll_parent), AppConstants.AppFont_Semi_Bold);
        Utility.setBtnBackroundColorToTheme(btnSave);
        Utility.customDialogConfig(this);
        tvToolbarTitle.setText(getString(R.string.profile_edit_title));

        // Gson returns null for a null or empty extra, which the check below handles. Malformed
        // JSON throws instead.
        ProfileGetDetailResponse profile = new Gson().fromJson(getIntent().getStringExtra("ProfileJson"), ProfileGetDetailResponse.class);
        if (profile != null) {
            edtFirstName.setText(profile.getFirstName());
            edtLastName.setText(profile.getLastName());
            edtContactNo.setText(profile.getContactNo());
            tvEmail.setText(profile.getEmailId());
        }

        imgNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });
        // Registered for the whole life of the screen, so every notice these shared observables
        // send while it is open reaches update, including ones from other screens' calls.
        CustomerProfileUpdateObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void saveProfile() {
        // Only the first name is required, and it is checked after trimming. "  " counts as empty,
        // so the field gets focus and an error and nothing is sent. Last name and contact number
        // may be empty.
        String firstName = edtFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            edtFirstName.requestFocus();
            edtFirstName.setError(getString(R.string.profile_enter_first_name));
            return;
        }
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(this);
        CustomerProfileUpdateRequest request = new CustomerProfileUpdateRequest();
        request.setAppId(10229);
        // Session, store and user ids are read from SharedPrefencesSingleton when Save is pressed,
        // not when the screen opened.
        request.setSessionId(prefs.getSessionId());
        request.setStoreId(prefs.getStoreId());
        request.setUserId(prefs.getUserId());
        // Settings.Secure.ANDROID_ID supplies the device identifier sent with the update.
        request.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setDeviceType("A");
        request.setFirstName(firstName);
        request.setLastName(edtLastName.getText().toString().trim());
        request.setContactNo(edtContactNo.getText().toString().trim());
        // update hides the progress dialog again on both success and error.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).customerProfileUpdate(this, request);
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observable notifications can arrive on any thread, so the dialog and UI work is posted
        // to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utility.showORHideDialog(false, "");
                if (observable instanceof CustomerProfileUpdateObserver) {
                    // Success closes the screen without reading the payload.
                    finish();
                } else if (observable instanceof ErrorObserver && data != null && !data.toString().equalsIgnoreCase("ReLogin")) {
                    Utility.showStatusAlert(activityContext, "E", "Unknown Error", data.toString(), false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving both shared observables stops them from holding and calling this destroyed
        // activity.
        CustomerProfileUpdateObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        Utility.destroyPlugins();
    }
}
