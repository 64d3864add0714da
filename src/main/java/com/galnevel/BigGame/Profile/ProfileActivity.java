/*
 * Shows the signed-in user's profile header and a menu built from the profile detail response, or
 * a sign-in prompt for signed-out users. The activity registers as an Observer on five shared
 * observables and reacts to their notifications in update(), always on the UI thread. onResume
 * requests profile details and the address list, which update() stores and renders through
 * setProfileData. Deleting a profile runs from the menu through DialogueDeleteprofile, an optional
 * password dialog, the removal request, an info dialog and finally logout, whose notification
 * opens the intro screen. Observers are removed before leaving for another screen and re-added in
 * onResume.
 */
package com.galnevel.BigGame.Profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Address.AddressActivity;
import com.galnevel.BigGame.Address.AddressEditActivity;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Loyality.KeyClubActivity;
import com.galnevel.BigGame.Loyality.LoyalityCardActivity;
import com.galnevel.BigGame.Loyality.LoyaltyCardAbc;
import com.galnevel.BigGame.Observers.AddressListObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.LogoutObserver;
import com.galnevel.BigGame.Observers.ProfileGetDetailObserver;
import com.galnevel.BigGame.Observers.RemoveUserObserver;
import com.galnevel.BigGame.Payment.PaymentMethodActivity;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsRemoveUserRequest;
import com.galnevel.BigGame.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.BigGame.Pojo.Response.Profile.ListProfileMenu;
import com.galnevel.BigGame.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsRemoveUserResponse;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.BigGame.Rewards.RewardsActivity;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.SpecsApiManager.SpecsAPIInterface;
import com.galnevel.BigGame.SpecsApiManager.SpecsRemoveUserAPIClient;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener,
        ProfileAdapter.ListAdapterListener , Observer, DialogueDeleteprofile.ProfileDeleteListner,
        ProfileDeleteInfoDialogue.ProfileDeleteSuceessListner, RemoveProfilePwdEnterDialogue.ProfileDeletePwdMatchedListner {

    /**
     * Set to this in onCreate and passed to every utility and API call.
     */
    Context activityContext;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSignInLayout;
    @BindView(R.id.img_profile)
    ImageView imgProfile;
    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;
    @BindView(R.id.img_profile_logout)
    ImageView imgProfileLogout;
    @BindView(R.id.tv_profile_email)
    TextView tvProfileEmail;
    @BindView(R.id.profileRecyclerView)
    RecyclerView profileRecyclerView;
    @BindView(R.id.img_profile_edit)
    ImageView imgProfileEdit;
    LinearLayoutManager layoutManager;
    ProfileAdapter profileAdapter;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Latest profile detail from the observer; it is serialized into the "ProfileJson" extra for
     * screens opened through gotoAction.
     */
    ProfileGetDetailResponse profileGetDetailResponse;
    /**
     * Latest address list; it decides whether the address menu item opens the list screen or the
     * edit screen.
     */
    AddressListResponse addressListResponse;
    @BindView(R.id.img_cart)
    ImageView cartBtn;
    @BindView(R.id.profile_layout)
    RelativeLayout profileLayout;
    @BindView(R.id.phone_no_layout)
    RelativeLayout phoneNoLayout;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.img_pic_loading_icon)
    ImageView imgPicLoadingIcon;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Registered here and again in onResume, so the activity listens again after a screen
        // opened via gotoAction has deleted the observers.
        addObservers();
        ButterKnife.bind(this);
        activityContext = this;
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(activityContext);
        tvToolbarTitle.setText("Profile");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        imgNavBack.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        Glide.with(activityContext).
                load(R.drawable.loading_icon).
                into(imgPicLoadingIcon);
        // Tints the placeholder avatar white; setProfileData removes the tint only when a real
        // image URL is loaded.
        imgProfile.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        cartBtn.setOnClickListener(this);
        setProfileLayout();
        imgNavBack.setOnClickListener(this);

        // In-store-only mode hides the cart icon and its badge regardless of sign-in state.
        if(AppConstants.InStoreOnly) {
            cartBtn.setVisibility(View.GONE);
            tvCartCount.setVisibility(View.GONE);
            
        }
        Utility.setAppFontWithType(parentLayout, AppConstants.AppFont_Semi_Bold);
        // Reads the cart count from the cached home response: a count of 3 shows "3", and a count
        // of 0 hides the badge.
        try {
            CustomerInfo customerInfo = RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo();
            if (customerInfo.getCartItemCount() != 0) {
                tvCartCount.setText("" + customerInfo.getCartItemCount());
                if(AppConstants.InStoreOnly) {
                    tvCartCount.setVisibility(View.GONE);
                }else
                    tvCartCount.setVisibility(View.VISIBLE);
            }else
                tvCartCount.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any exception while reading the cache, such as no saved home response, triggers a
            // fresh home request instead of showing a count.
            APICallSingleton.getInstance(activityContext).makeStoreGetHomeRequest(activityContext);
        }

        Utility.setBlueconicPageViewValue(this,AppConstants.BL_PROFILE_ID);

    }

    private void getProfileData() {
        // The loading dialog shown here is hidden in update() after any notification arrives.
        Utility.showORHideDialog(true, getString(R.string.loadingprofile));
        APICallSingleton.getInstance(activityContext).makeProfileGetDetailRequest(activityContext);
    }

    private void addObservers() {
        ProfileGetDetailObserver.getSharedInstance().addObserver(ProfileActivity.this);
        AddressListObserver.getSharedInstance().addObserver(ProfileActivity.this);
        LogoutObserver.getSharedInstance().addObserver(ProfileActivity.this);
        RemoveUserObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        ProfileGetDetailObserver.getSharedInstance().deleteObserver(ProfileActivity.this);
        AddressListObserver.getSharedInstance().deleteObserver(this);
        LogoutObserver.getSharedInstance().deleteObserver(this);
        RemoveUserObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    private void setProfileLayout() {
        // Signed-out users get the sign-in prompt with the cart hidden; the logout, avatar and
        // edit click listeners are only attached for signed-in users.
        if (SharedPrefencesSingleton.getInstance(activityContext).getUserLoggedIn()) {
            askSignInLayout.setVisibility(View.GONE);
            profileLayout.setVisibility(View.VISIBLE);
            imgProfileLogout.setOnClickListener(ProfileActivity.this);
            imgProfile.setOnClickListener(this);
            imgProfileEdit.setOnClickListener(this);
        } else {
            cartBtn.setVisibility(View.GONE);
            tvCartCount.setVisibility(View.GONE);
            askSignInLayout.setOnClickListener(this);
            askSignInLayout.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {

        // Dispatches on view id; the cart icon and its count badge open the same cart screen.
        switch (view.getId()) {


            case R.id.ask_signin_layout:
                gotoLoginScreen();
                break;

            case R.id.tv_cart_count: // cart items
            case R.id.img_cart: // cart items
                Utility.gotoActivity(activityContext, ShoppingCartActivity.class, false, new Bundle());
                break;

            case R.id.img_nav_back:
                closeActivity();
                break;

                case R.id.img_profile_logout:
                    // Without a network connection, tapping logout does nothing at all.
                    if (Utility.isNetworkAvailable(activityContext)) {
                    // Clears the merchant account id in the SDK before the logout request is sent.
                    ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID, "");
                    logout();
                }
                    break;

                case R.id.img_profile_edit:
                    gotoAction(ProfileEditActivity.class);
            break;

        }
    }

    private void SpecsRemoveProfileRequest(){
        SpecsRemoveUserRequest specsRemoveUserRequest = new SpecsRemoveUserRequest();
        specsRemoveUserRequest.setEmail(SharedPrefencesSingleton.getInstance(activityContext).getEmailId());
        specsRemoveUserRequest.setPassword(SharedPrefencesSingleton.getInstance(activityContext).getPassword());
        specsRemoveUserRequest.setApiKey(SharedPrefencesSingleton.getInstance(activityContext).getSpecsKey());
        SpecsAPIInterface specsAPIInterface = SpecsRemoveUserAPIClient.getClient().create(SpecsAPIInterface.class);

        specsAPIInterface.specsRemoveUserRequest(specsRemoveUserRequest).enqueue(new Callback<SpecsRemoveUserResponse>() {
            @Override
            public void onResponse(Call<SpecsRemoveUserResponse> call, Response<SpecsRemoveUserResponse> response) {
                APICallSingleton.getInstance(activityContext).makeUserRemovalRequest(activityContext);
            }

            @Override
            public void onFailure(Call<SpecsRemoveUserResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    private void logout() {
        APICallSingleton.getInstance(activityContext).makeLogout(activityContext);
    }

    private void gotoAction(Class activity) {
        // Observers are removed first so this activity ignores notifications while the next screen
        // is in front; onResume registers them again. Before the detail response arrives, Gson
        // writes the extra as the string "null".
        deleteObservers();
        Bundle bundle = new Bundle();
        bundle.putString("ProfileJson", new Gson().toJson(profileGetDetailResponse));
        Utility.gotoActivity(activityContext, activity, false, bundle);
    }

    /**
     * Used by both the toolbar back icon and the system back button, so each path deregisters
     * observers before finishing.
     */
    private void closeActivity() {
        deleteObservers();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addObservers();
        // Profile and address data are refetched on every resume, but only for signed-in users.
        if (SharedPrefencesSingleton.getInstance(activityContext).getUserLoggedIn()) {
            getProfileData();
            APICallSingleton.getInstance(activityContext).makeAddressListRequest(activityContext);
        }
    }

    private void gotoLoginScreen() {
        deleteObservers();
        Utility.gotoActivity(activityContext, IntroScreenActivity.class, true, new Bundle());
    }

    @Override
    public void onClickAtArrowIconButton(String title) {

        Class gotoActivity = null;
        // Titles are lower-cased before matching, so "Key Club" selects KeyClubActivity. Unknown
        // titles leave gotoActivity null, and nothing opens.
        switch (title.toLowerCase()) {
            case "key club":
                gotoActivity = KeyClubActivity.class;
                break;
            case "reward":
                gotoActivity = RewardsActivity.class;
                break;
            case "paymentmethods":
                gotoActivity = PaymentMethodActivity.class;
                break;
            case "address":
                // A non-empty address list opens the list screen; an empty list, or one not loaded
                // yet, opens the edit screen.
                if(addressListResponse != null && addressListResponse.getListAddress() != null && addressListResponse.getListAddress().size() > 0)
                    gotoActivity = AddressActivity.class;
                else
                    gotoActivity = AddressEditActivity.class;
                break;
            case "loyaltycard":
                gotoActivity = LoyalityCardActivity.class;
                break;
            case "abc access rewards":
                gotoActivity = LoyaltyCardAbc.class;
                break;
            // The "Remove Profile" text set on the locally added menu item lower-cases to this
            // label. This case only shows the dialog and leaves gotoActivity null, so no screen is
            // opened.
            case "remove profile":
                showDeleteDialogue();
                break;
            default:
        }
            if (gotoActivity != null) {
                gotoAction(gotoActivity);
            }
        }

    private void showDeleteDialogue() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag("fragment_edit_name");
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }

        // No LIST_POSITION is put in the bundle, so the dialog reports position 0 to
        // onProfileDelete.
        Bundle bundle = new Bundle();
        bundle.putString(DialogueDeleteprofile.DELETE_CONTENT, getString(R.string.do_you_want_to_delete_profile));
        bundle.putInt(DialogueDeleteprofile.IMAGE_DRAWABLE, R.drawable.menu_profile);

        DialogueDeleteprofile dialog = new DialogueDeleteprofile();
        dialog.setArguments(bundle);
        dialog.show(fm, "fragment_edit_ratng");
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Notifications may come from other threads, so all view work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A completed removal shows a non-cancelable info dialog, whose success
                    // callback logs the user out.
                    if (observable instanceof RemoveUserObserver) {
                        FragmentManager fm = getSupportFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("message_info", "We respect your privacy and we have removed your profile from our system.");
                        ProfileDeleteInfoDialogue dialog = new ProfileDeleteInfoDialogue();
                        dialog.setArguments(bundle);
                        dialog.setCancelable(false);
                        dialog.show(fm, "fragment_edit_ratng");
                    }

                    // Each check below runs on its own, and the loading dialog is hidden at the
                    // end even when a handler throws.
                    if (observable instanceof ProfileGetDetailObserver && data != null) {
                        profileGetDetailResponse = (ProfileGetDetailResponse) data;
                        setProfileData(profileGetDetailResponse);
                    }
                    // A non-null logout notification sends the user to the intro screen, which
                    // ends the deletion flow.
                    if (observable instanceof LogoutObserver && data != null) {
                        Utility.gotoActivity(activityContext,IntroScreenActivity.class,true,new Bundle());

                        }
                    if (data instanceof ErrorObserver) {
                        Utility.showToast("HII",activityContext);
                    }
                    // A null address payload leaves the previous list in place.
                    if (observable instanceof AddressListObserver) {
                        if (data != null) {
                            addressListResponse = (AddressListResponse) data;
                        }
                    }
                    Utility.showORHideDialog(false, "");
                } catch (Exception e) {
                    Utility.showORHideDialog(false, "");
                }
            }
        });

    }

    private  void setProfileData(ProfileGetDetailResponse profileGetDetailRespond){
        String firstName = profileGetDetailRespond.getFirstName();
        String lastName = profileGetDetailRespond.getLastName();


        String emailId = profileGetDetailRespond.getEmailId();
        // Copies name, contact number and image into the cached home response, so screens that
        // read that cache see the updated profile.
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setFirstName(profileGetDetailRespond.getFirstName());
        customerInfo.setLastName(profileGetDetailRespond.getLastName());
        customerInfo.setContactNo(profileGetDetailRespond.getContactNo());
        customerInfo.setProfileImage(profileGetDetailRespond.getProfileImage());
        RealmUitlity.updateProfileInfoInHome(customerInfo);

        // The name line is only written, and the name property only sent, when a first name is
        // present; the email is always written.
        if (!TextUtils.isEmpty(firstName)) {

            
            tvProfileName.setText(firstName + " " + lastName);
            Utility.setBlueconicPropertyValue(ProfileActivity.this,AppConstants.BL_NAME_ID,tvProfileName.getText().toString());
        }
        tvProfileEmail.setText(emailId);

        if (!TextUtils.isEmpty(profileGetDetailRespond.getProfileImage())) {
            // The loading spinner stays visible until Glide reports either success or failure.
            imgPicLoadingIcon.setVisibility(View.VISIBLE);
            imgProfile.setColorFilter(null);
            Glide.with(activityContext)
                    .load(profileGetDetailRespond.getProfileImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imgPicLoadingIcon.setVisibility(View.GONE);
                            // Returning false in both callbacks lets Glide go on with its normal
                            // handling of the result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imgPicLoadingIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgProfile);

            // A URL containing "user" gets the white tint back, as the placeholder has.
            if(profileGetDetailRespond.getProfileImage().contains("user")) {
                imgProfile.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
                imgProfile.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        }
        // The phone row shows only with a contact number.
        if (!TextUtils.isEmpty(profileGetDetailRespond.getContactNo())){
            tvPhoneNo.setVisibility(View.VISIBLE);
            tvPhoneNo.setText(profileGetDetailRespond.getContactNo());
        }else{
            tvPhoneNo.setVisibility(View.GONE);
        }
        // Sorts ascending by sort number: for 2 and 5 the comparator returns -3, so the item
        // numbered 2 comes first.
        Collections.sort(profileGetDetailRespond.getListProfileMenu(), new  Comparator<ListProfileMenu>() {
            @Override
            public int compare(ListProfileMenu model1, ListProfileMenu model2) {
                return model1.getSortNumber() - model2.getSortNumber();
            }
        });

        // The menu always offers a "Remove Profile" entry, added locally if the server list lacks it
        boolean hasItem = false;

        for(int i = 0; i<profileGetDetailRespond.getListProfileMenu().size(); i++){
           if(profileGetDetailRespond.getListProfileMenu().get(i).getProfileMenuItemTitle().equalsIgnoreCase("Remove Profile")){
               hasItem = true;
           }
        }

        // The item is appended after sorting, so it always ends up last whatever its sort number.
        if(!hasItem){
            ListProfileMenu model = new ListProfileMenu();
            model.setProfileMenuItemTitle("Remove Profile");
            model.setProfileMenuItemId(9090);
            model.setProfileMenuItemIcon("");
            model.setProfileMenuItemTarget("Remove Profile");
            model.setProfileMenuItemTargetType("");
            Log.e("ProfileTag","adding remove profile");
            profileGetDetailRespond.getListProfileMenu().add(model);
        }

        // A new adapter and layout manager are built on every profile notification, replacing the
        // previous list.
        profileAdapter = new ProfileAdapter(activityContext,
                profileGetDetailRespond.getListProfileMenu(), this);
        layoutManager = new LinearLayoutManager(activityContext);
        profileRecyclerView.setLayoutManager(layoutManager);
        profileRecyclerView.setAdapter(profileAdapter);



    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregistering here stops shared observables from holding on to a destroyed activity.
        deleteObservers();
        Utility.destroyPlugins();
    }

    @Override
    public void onProfileDelete(boolean isYesClicked, int position) {
        if(isYesClicked) {

            // Any login type other than "F" must confirm with a password first; type "F" goes
            // straight to the removal request with a spinner.
            if (!SharedPrefencesSingleton.getInstance(activityContext).getLoginType().equalsIgnoreCase("F")) {
                FragmentManager fm = getSupportFragmentManager();
                RemoveProfilePwdEnterDialogue dialog = new RemoveProfilePwdEnterDialogue();
                dialog.setArguments(new Bundle());
                dialog.setCancelable(false);
                dialog.show(fm, "fragment_edit_ratng");
            }else{
                Utility.showORHideDialog(true, "");
                APICallSingleton.getInstance(ProfileActivity.this).makeUserRemovalRequest(ProfileActivity.this);
            }
        }
    }

    @Override
    public void onProfileDeleteSuccess(boolean isYesClicke) {
        logout();
    }

    @Override
    public void marchedPwdDeleteProfile(boolean isMarched) {
        Log.e("ProfileTag","remove profile");
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(ProfileActivity.this).makeUserRemovalRequest(ProfileActivity.this);
    }
}
