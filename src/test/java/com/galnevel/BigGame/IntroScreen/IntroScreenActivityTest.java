/*
 * Drives the sign-in screen through its e-mail form and its Facebook button against the test
 * server, checking field errors, the error alert and what ends up in shared preferences. Each test
 * chooses store 1 before starting the activity and treats the activity finishing as the sign-in
 * having succeeded. The saved session id is then checked by asking the server for the profile with
 * it.
 */
package com.galnevel.BigGame.IntroScreen;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class IntroScreenActivityTest extends AppTestBase {

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedThenSigningInSavesTheSessionAndReturnsHome() throws Exception {
        chooseStore(1);
        IntroScreenActivity intro = start(IntroScreenActivity.class);
        EditText email = intro.findViewById(R.id.edt_email);
        EditText password = intro.findViewById(R.id.edt_password);
        intro.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("Please enter your e-mail", email.getError().toString());
        email.setText("test@example.com");
        intro.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("Please enter your password", password.getError().toString());
        // Both empty-field refusals happen before any request: the login path must not have been
        // called yet.
        assertFalse(server.requests().contains("login/CustomerLogInORSignup"));

        password.setText("wrong");
        intro.findViewById(R.id.btn_sign_in).performClick();
        // While the request is pending, the latest alert can still be a ProgressDialog. Waiting
        // until the latest alert is some other dialog makes the read below get the error alert.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The e-mail address or password is incorrect.", shadowOf(alert).getMessage().toString());
        assertFalse(intro.isFinishing());

        alert.dismiss();
        password.setText("secret1");
        intro.findViewById(R.id.btn_sign_in).performClick();
        await(intro::isFinishing);
        assertNotNull(nextStarted(HomeActivity.class));
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context());
        assertTrue(prefs.getUserLoggedIn());
        assertEquals("test@example.com", prefs.getEmailId());
        assertEquals("secret1", prefs.getPassword());
        // A 200 for the profile under the saved session id shows that the stored session is one
        // the server actually issued.
        assertEquals(200, status("Customer/ProfileGetDetail", prefs.getSessionId()));
    }

    @Test
    public void facebookSignInSendsTheTokenAndSavesTheSession() throws Exception {
        chooseStore(1);
        // The token value and user id set here are what the test later expects in preferences and
        // in the login request body.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-1", "4242"));
        IntroScreenActivity intro = start(IntroScreenActivity.class);
        intro.findViewById(R.id.btn_facebook_login).performClick();
        await(intro::isFinishing);
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(context());
        assertEquals("fb-token-1", prefs.getFBToken());
        assertEquals(4242L, prefs.getSourceId());
        assertTrue(server.lastBody("login/CustomerLogInORSignup").contains("\"AccessToken\":\"fb-token-1\""));
        assertEquals(200, status("Customer/ProfileGetDetail", prefs.getSessionId()));

        // a silent re-login with the saved token signs in to the same user
        Integer user = prefs.getUserId();
        String expired = prefs.getSessionId();
        // After every session is dropped at the server, the id kept in expired no longer works.
        // The profile request therefore has to end with a different session id stored, which the
        // wait below watches for.
        server.expireSessions();
        APICallSingleton.getInstance(context()).makeProfileGetDetailRequest(context());
        await(() -> !prefs.getSessionId().equals(expired));
        assertEquals(user, prefs.getUserId());
    }
}
