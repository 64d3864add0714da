/*
 * Signs a user in either with an e-mail and password typed into two fields or with a Facebook
 * login, then fetches the store home and opens HomeActivity. Both paths end in sendLogin, which
 * remembers the LoginModel in pendingLogin and starts the API login request. Results come back
 * asynchronously through four app-wide observables that this activity joins in onCreate and leaves
 * in onDestroy. update moves each notification to the UI thread and routes it by its source and by
 * the pendingLogin and loadingHome flags. A good login saves the session and credentials, sets
 * loadingHome and requests the store home, whose reply or error leads to openHome.
 */
package com.galnevel.BigGame.IntroScreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Models.LoginModel;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.FacebookObserver;
import com.galnevel.BigGame.Observers.LoginObserver;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.Pojo.Response.Login.LoginResponse;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

/**
 * Sign-in with e-mail and password, or with Facebook. A successful sign-in saves the session,
 * reloads the store home for the signed-in user and returns to HomeActivity.
 */
public class IntroScreenActivity extends AppCompatActivity implements View.OnClickListener, Observer {

    /**
     * Login type written into the LoginModel for sign-ins typed into the form.
     */
    static final String EMAIL_LOGIN_TYPE = "E";

    EditText edtEmail;
    EditText edtPassword;
    Button btnSignIn;
    Button btnFacebook;
    CallbackManager callbackManager;
    /**
     * The login request in flight; set by sendLogin and cleared on failure or in openHome, and
     * update only accepts a LoginResponse while it is non-null.
     */
    LoginModel pendingLogin;
    /**
     * True from a good login until openHome; while it is set, login responses are ignored and any
     * store-home or error notification leads to openHome.
     */
    boolean loadingHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        edtEmail = findViewById(R.id.edt_email);
        edtPassword = findViewById(R.id.edt_password);
        btnSignIn = findViewById(R.id.btn_sign_in);
        btnFacebook = findViewById(R.id.btn_facebook_login);
        btnSignIn.setOnClickListener(this);
        btnFacebook.setOnClickListener(this);
        findViewById(R.id.img_intro_back).setOnClickListener(this);
        Utility.setBtnBackroundColorToTheme(btnSignIn);
        Utility.customDialogConfig(this);

        // Created before any Facebook login starts; onActivityResult feeds it the result of the
        // login dialog.
        callbackManager = CallbackManager.Factory.create();
        // The observables are app-wide singletons that keep a reference to each observer, so every
        // addObserver here has a matching deleteObserver in onDestroy.
        LoginObserver.getSharedInstance().addObserver(this);
        FacebookObserver.getSharedInstance().addObserver(this);
        StoreGetHomeObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        LoginObserver.getSharedInstance().deleteObserver(this);
        FacebookObserver.getSharedInstance().deleteObserver(this);
        StoreGetHomeObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the Facebook SDK so callbacks registered on callbackManager
        // receive the outcome of the login dialog.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                signIn();
                break;
            case R.id.btn_facebook_login:
                // callbackManager is handed over before the Facebook login starts, so the outcome
                // forwarded by onActivityResult has somewhere to go.
                APICallSingleton.getInstance(this).setFacebookLoginRequest(this, callbackManager);
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.img_intro_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Some callers finish the screen below when they open this one, so back returns to
     * HomeActivity, reusing it when it is still there.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // finish is still needed, because when no HomeActivity is below this screen, CLEAR_TOP has
        // nothing to clear and this screen would stay on the stack.
        finish();
    }

    private void signIn() {
        // The e-mail is trimmed but the password is not, so spaces count as password characters;
        // an e-mail of only spaces becomes empty and fails the check below.
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();
        // Only the first empty field is flagged, with focus moved to it; nothing is sent until
        // both fields are filled.
        if (TextUtils.isEmpty(email)) {
            edtEmail.requestFocus();
            edtEmail.setError(getString(R.string.start_enter_email));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            edtPassword.requestFocus();
            edtPassword.setError(getString(R.string.start_enter_password));
            return;
        }
        LoginModel loginModel = new LoginModel();
        loginModel.setEmailId(email);
        loginModel.setPassword(password);
        loginModel.setLoginType(EMAIL_LOGIN_TYPE);
        sendLogin(loginModel);
    }

    private void sendLogin(LoginModel loginModel) {
        // Must be set before the request so that update accepts the LoginResponse; this also
        // covers Facebook logins, which reach this method from update.
        pendingLogin = loginModel;
        // The progress dialog stays up through the store-home request and is hidden by openHome or
        // when an error is shown.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this);
        APICallSingleton.makeCutomerLoginRequest(this, loginModel);
    }

    private void onLoggedIn(LoginResponse response) {
        // Fails when the response is null, carries an error message, or lacks a session id; for
        // example, a response with no error and an empty session id shows the generic start_error
        // text, because showError receives null.
        if (response == null || !TextUtils.isEmpty(response.getErrorMessage()) || TextUtils.isEmpty(response.getSessionId())) {
            Utility.showORHideDialog(false, "");
            pendingLogin = null;
            showError(response == null ? null : response.getErrorMessage());
            return;
        }
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(this);
        prefs.saveSessionId(response.getSessionId());
        prefs.saveUserId(response.getUserId());
        // pendingLogin cannot be null here, since update only calls this method while it is set;
        // the e-mail and password saved are the ones that were sent, not values from the response.
        prefs.saveEmailId(pendingLogin.getEmailId());
        prefs.savePassword(pendingLogin.getPassword());
        prefs.saveUserLoggedIn(true);
        // Set before the request so that update routes its reply, or an error, to openHome; the
        // dialog stays shown meanwhile.
        loadingHome = true;
        APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
    }

    private void openHome() {
        loadingHome = false;
        pendingLogin = null;
        Utility.showORHideDialog(false, "");
        Intent intent = new Intent(this, HomeActivity.class);
        // Unlike onBackPressed, SINGLE_TOP is not set: with a standard launch mode, an existing
        // HomeActivity is finished and recreated, so it starts over with the new login state.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showError(String message) {
        // An empty or null message falls back to the start_error string, shown under the
        // start_login_failed title.
        Utility.showStatusAlert(this, "E", getString(R.string.start_login_failed),
                TextUtils.isEmpty(message) ? getString(R.string.start_error) : message, false);
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observable calls observers on whichever thread raised the notification, so all handling
        // is posted to the UI thread, where views and the dialog may be touched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Notifications arriving after finish has been called are dropped, so a second
                // notification after openHome does not start HomeActivity again.
                if (isFinishing()) {
                    return;
                }
                if (observable instanceof FacebookObserver) {
                    // The payload must be a LoginModel; it starts the same login path as the form.
                    sendLogin((LoginModel) data);
                }
                // Requires a pending login and no home load yet, so login notifications raised
                // while this screen is idle or already loading home are ignored; the payload must
                // be a LoginResponse.
                if (observable instanceof LoginObserver && pendingLogin != null && !loadingHome) {
                    onLoggedIn((LoginResponse) data);
                }
                // Once loadingHome is set, the store-home reply and an error both lead to
                // openHome, since the session is already saved. The else branch only runs before
                // that point and turns an error during login into an alert. An error arriving
                // while neither flag is set is ignored.
                if ((observable instanceof StoreGetHomeObserver || observable instanceof ErrorObserver) && loadingHome) {
                    openHome();
                } else if (observable instanceof ErrorObserver && pendingLogin != null) {
                    pendingLogin = null;
                    Utility.showORHideDialog(false, "");
                    showError(data == null ? null : data.toString());
                }
            }
        });
    }
}
