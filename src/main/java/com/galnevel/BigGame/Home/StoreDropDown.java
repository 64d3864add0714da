/*
 * Shows the saved store's name and address in a popup screen and offers call, email and map
 * actions. onCreate binds the views, loads the store response from Realm, registers this activity
 * as the click listener, tints the contact area with the theme color and builds the address line.
 * A call passes through requestPermissionOrCall, which either calls at once or requests CALL_PHONE
 * under code 200. onRequestPermissionsResult then places the call if permission is granted. The
 * email icon is shown and clickable only when AppConstants.isStoreEmailVisibile is set.
 */
package com.galnevel.BigGame.Home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.Locale;

public class StoreDropDown extends Activity implements View.OnClickListener {
    @BindView(R.id.txt_store_name)
    TextView txtStoreName;
    @BindView(R.id.txt_address_name)
    TextView txtStoreAddress;
    @BindView(R.id.txt_contact_title)
    TextView txtStoreContact;
    @BindView(R.id.layout_store_icon)
    RelativeLayout closePopup;
    @BindView(R.id.app_logo)
    RelativeLayout appLogo;
    @BindView(R.id.layout_contact)
    RelativeLayout layoutContact;
    @BindView(R.id.img_call_icon)
    ImageView callIcon;
    @BindView(R.id.img_email_icon)
    ImageView emailIcon;
    @BindView(R.id.img_loc_icon)
    ImageView locIcon;

    StoreGetHomeResponse storeGetHomeResponse;
    /**
     * The call permission requested under code 200. onClick passes its first entry to
     * requestPermissionOrCall.
     */
    String[] perms = {"android.permission.CALL_PHONE"};
    String[] perms2 = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_drop_down_view);
        ButterKnife.bind(this);
        // Only on API 26 itself is the orientation left unspecified. Every other version is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {


            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        storeGetHomeResponse = RealmUitlity.getSavedStoreHomeResponse();

        // The three text views get this listener too, but onClick handles only the three icons and
        // the close layout, so taps on the text views do nothing.
        txtStoreContact.setOnClickListener(this);
        txtStoreAddress.setOnClickListener(this);
        closePopup.setOnClickListener(this);
        txtStoreName.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        if (AppConstants.isStoreEmailVisibile) {
            emailIcon.setVisibility(View.VISIBLE);
            emailIcon.setOnClickListener(this);
        } else {
            emailIcon.setVisibility(View.GONE);

        }

        locIcon.setOnClickListener(this);
        // The cast runs outside the try block, so the contact layout's background must be a
        // GradientDrawable or onCreate throws.
        GradientDrawable layoutContactBackDrawable = (GradientDrawable) layoutContact.getBackground();
        // Color.parseColor throws for a malformed theme color. The exception is swallowed, and any
        // tint already applied before the failure stays in place.
        try {
            layoutContactBackDrawable.setColor(Color.parseColor(AppConstants.themeColor));
            ((GradientDrawable) appLogo.getBackground()).setColor(Color.parseColor(AppConstants.themeColor));
            txtStoreContact.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
        } catch (Exception e) {
        }
        Utility.setFont(this, txtStoreContact, null, "montserrat_medium.ttf");
        Utility.setFont(this, txtStoreName, null, "montserrat_medium.ttf");
        Utility.setFont(this, txtStoreAddress, null, "montserrat_medium.ttf");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        setIcons();
        txtStoreName.setText(storeGetHomeResponse.getStoreName());
        // Non-empty parts are appended with ", " separators. For example, address1 "12 Main St",
        // an empty address2, city "Springfield" and zip "12345" produce "12 Main St, Springfield,
        // 12345".
        String address = storeGetHomeResponse.getAddress1();

        if (!TextUtils.isEmpty(storeGetHomeResponse.getAddress2()))
            address += ", " + storeGetHomeResponse.getAddress2();
        if (!TextUtils.isEmpty(storeGetHomeResponse.getCity()))
            address += ", " + storeGetHomeResponse.getCity();
        if (!TextUtils.isEmpty(storeGetHomeResponse.getState()))
            address += ", " + storeGetHomeResponse.getState();
        if (!TextUtils.isEmpty(storeGetHomeResponse.getCountry()))
            address += ", " + storeGetHomeResponse.getCountry();
        if (!TextUtils.isEmpty(storeGetHomeResponse.getZip()))
            address += ", " + storeGetHomeResponse.getZip();

        txtStoreAddress.setText(address);

    }

    private void setIcons() {

        Glide.with(this).asBitmap().load(R.drawable.store_call_icon).into(callIcon);
        Glide.with(this).asBitmap().load(R.drawable.store_email_icon).into(emailIcon);
        Glide.with(this).asBitmap().load(R.drawable.store_location_icon).into(locIcon);

    }

    private boolean usesRuntimePermissions() {
        // True from API 23 onward, where dangerous permissions such as CALL_PHONE must be granted
        // at runtime.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    // Requests the call permission if it is missing, otherwise places the call
    private void requestPermissionOrCall(String perm) {
        if (usesRuntimePermissions()) {

            try {
                if (ActivityCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    // The grant or denial arrives later in onRequestPermissionsResult under the
                    // same code 200, which then places the call.
                    ActivityCompat.requestPermissions(this, perms, 200);
                } else {
                    callPhone();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            callPhone();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            // An empty result, for example when the request was interrupted, or a denial leaves
            // the screen unchanged without calling.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();

            }
        }
    }

    public void callPhone() {
        // ACTION_CALL dials immediately instead of opening the dialer, which is why the CALL_PHONE
        // permission is checked first. A phone value of "5551234" becomes "tel:5551234".
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + storeGetHomeResponse.getPhone())));
    }

    public void sendMail() {
        // A mailto: URI with ACTION_SENDTO restricts the chooser to apps that handle email
        // addresses.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + storeGetHomeResponse.getStoreEmail()));
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    public void openLocation() {
        // Locale.ENGLISH keeps '.' as the decimal separator, as geo URIs require. %f gives six
        // decimals, so a latitude of 40.5 appears as 40.500000. The name in parentheses labels the
        // pin.
        String geoUri = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)",
                storeGetHomeResponse.getLatitude(),
                storeGetHomeResponse.getLongitude(),
                storeGetHomeResponse.getLatitude(),
                storeGetHomeResponse.getLongitude(),
                storeGetHomeResponse.getStoreName());
        Intent uriIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
        startActivity(uriIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.img_call_icon:
                requestPermissionOrCall(perms[0]);
                break;

            case R.id.img_loc_icon:
                openLocation();
                break;

            case R.id.img_email_icon:
                sendMail();
                break;

            case R.id.layout_store_icon:
                finish();
                // Applied right after finish() so that closing plays the slide-up animation
                // instead of the default transition.
                overridePendingTransition(R.anim.stay, R.anim.store_popup_slide_up);
                break;

        }


    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is absent, so
        // the method then returns 0 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
