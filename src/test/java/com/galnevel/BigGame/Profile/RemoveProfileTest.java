/*
 * Walks profile removal through its three dialogs: a confirm prompt, a password prompt and a
 * closing notice. All of them use one fragment tag. dialog() runs pending main-thread work, then
 * returns the view only when the fragment under that tag is of the requested class, and null
 * otherwise. The session taken right after sign-in shows at each step whether the server still
 * accepts the user.
 */
package com.galnevel.BigGame.Profile;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import org.junit.Test;

public class RemoveProfileTest extends AppTestBase {

    private static View dialog(ProfileActivity profile, Class<? extends Fragment> cls) {
        idle();
        Fragment shown = profile.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng");
        return cls.isInstance(shown) ? shown.getView() : null;
    }

    @Test
    public void removesTheProfileOnlyWithTheRightPassword() throws Exception {
        signIn();
        String session = SharedPrefencesSingleton.getInstance(context()).getSessionId();
        ProfileActivity profile = start(ProfileActivity.class);
        RecyclerView menu = profile.findViewById(R.id.profileRecyclerView);
        await(() -> menu.getAdapter() != null);

        row(menu, "Remove Profile").performClick();
        View confirm = dialog(profile, DialogueDeleteprofile.class);
        assertEquals("Do you want to remove your profile?", ((TextView) confirm.findViewById(R.id.tv_delete_text)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();

        View password = dialog(profile, RemoveProfilePwdEnterDialogue.class);
        EditText field = password.findViewById(R.id.edt_password);
        field.setText("wrong1");
        password.findViewById(R.id.btn_remove).performClick();
        // A wrong password is refused on the field itself. The password dialog stays open and the
        // session still gets 200.
        assertEquals("The password is not correct", field.getError().toString());
        assertNotNull(dialog(profile, RemoveProfilePwdEnterDialogue.class));
        assertEquals(200, status("Customer/ProfileGetDetail", session));

        // The right password removes the profile. The closing notice appears and the old session
        // now gets 401.
        field.setText("secret1");
        password.findViewById(R.id.btn_remove).performClick();
        await(() -> dialog(profile, ProfileDeleteInfoDialogue.class) != null);
        View info = dialog(profile, ProfileDeleteInfoDialogue.class);
        assertEquals("We respect your privacy and we have removed your profile from our system.",
                ((TextView) info.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(401, status("Customer/ProfileGetDetail", session));

        // OK on the notice leads to sign-in with the user signed out, and the notice is no longer
        // shown.
        info.findViewById(R.id.btn_ok).performClick();
        await(() -> nextStarted(IntroScreenActivity.class) != null);
        assertFalse(SharedPrefencesSingleton.getInstance(context()).getUserLoggedIn());
        assertNull(dialog(profile, ProfileDeleteInfoDialogue.class));
    }
}
