/*
 * Edits the signed-in user's first name and phone number, then checks the change wherever it
 * shows: a freshly started profile screen, the store home response saved in Realm, and the
 * HomeActivity navigation header. The edit screen is started from the intent the profile's edit
 * button produced. The save counts as done when the edit screen finishes.
 */
package com.galnevel.BigGame.Profile;

import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Home.HomeActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import org.junit.Test;

public class ProfileEditActivityTest extends AppTestBase {

    @Test
    public void editedNameIsSavedAndShownOnTheProfile() {
        signIn();
        ProfileActivity profile = start(ProfileActivity.class);
        await(() -> ((RecyclerView) profile.findViewById(R.id.profileRecyclerView)).getAdapter() != null);
        profile.findViewById(R.id.img_profile_edit).performClick();
        Intent editIntent = nextStarted(ProfileEditActivity.class);
        assertNotNull(editIntent);

        ProfileEditActivity edit = start(ProfileEditActivity.class, editIntent);
        EditText firstName = edit.findViewById(R.id.edt_first_name);
        // The form opens filled with the current first name.
        assertEquals("Test", firstName.getText().toString());
        firstName.setText("Tess");
        ((EditText) edit.findViewById(R.id.edt_contact_no)).setText("217-555-0100");
        edit.findViewById(R.id.btn_save).performClick();
        await(edit::isFinishing);

        ProfileActivity again = start(ProfileActivity.class);
        TextView name = again.findViewById(R.id.tv_profile_name);
        // The shown name joins first and last name, so the earlier "Test User" becomes "Tess
        // User".
        await(() -> name.getText().toString().equals("Tess User"));
        assertEquals("217-555-0100", ((TextView) again.findViewById(R.id.tv_phone_no)).getText().toString());
        assertEquals("Tess", RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getFirstName());
        HomeActivity home = start(HomeActivity.class);
        assertEquals("Tess User", ((TextView) home.findViewById(R.id.tv_nav_user_name)).getText().toString());
    }
}
