/*
 * Checks the profile screen of a signed-in user: the details it shows, its menu, the address row
 * and logout. openProfile signs in, starts ProfileActivity and waits until the menu adapter is
 * set, and every test starts from that point.
 */
package com.galnevel.BigGame.Profile;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.Address.AddressActivity;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Observers.AddressListObserver;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProfileActivityTest extends AppTestBase {

    private ProfileActivity openProfile() {
        signIn();
        ProfileActivity profile = start(ProfileActivity.class);
        RecyclerView menu = profile.findViewById(R.id.profileRecyclerView);
        await(() -> menu.getAdapter() != null);
        return profile;
    }

    @Test
    public void showsTheSignedInProfileAndItsMenu() {
        ProfileActivity profile = openProfile();
        assertEquals("Test User", ((TextView) profile.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("test@example.com", ((TextView) profile.findViewById(R.id.tv_profile_email)).getText().toString());
        assertEquals("217-555-0199", ((TextView) profile.findViewById(R.id.tv_phone_no)).getText().toString());
        // Each of the five menu entries is expected with its title and the › arrow, in this order.
        assertEquals(Arrays.asList("Rewards|›", "Address|›", "Payment Methods|›", "Loyalty Card|›", "Remove Profile|›"),
                rows(profile.findViewById(R.id.profileRecyclerView)));
    }

    @Test
    public void addressRowOpensTheAddressListWithTheProfile() {
        // The observer is registered before the screen opens so an address list notification fired
        // during loading is not missed. The test waits for it before tapping the address row, then
        // removes the observer so it does not outlive the test.
        AtomicBoolean addresses = new AtomicBoolean();
        Observer observer = (o, data) -> addresses.set(true);
        AddressListObserver.getSharedInstance().addObserver(observer);
        ProfileActivity profile = openProfile();
        await(addresses::get);
        AddressListObserver.getSharedInstance().deleteObserver(observer);

        row(profile.findViewById(R.id.profileRecyclerView), "Address").performClick();

        Intent next = nextStarted(AddressActivity.class);
        assertNotNull(next);
        // The address screen receives the profile as JSON, checked here through its e-mail field.
        assertTrue(next.getStringExtra("ProfileJson").contains("\"EmailId\":\"test@example.com\""));
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() throws Exception {
        ProfileActivity profile = openProfile();
        // Taken before logout so the test can check afterwards that the server no longer accepts
        // it.
        String session = SharedPrefencesSingleton.getInstance(context()).getSessionId();

        profile.findViewById(R.id.img_profile_logout).performClick();

        await(() -> nextStarted(IntroScreenActivity.class) != null);
        assertFalse(SharedPrefencesSingleton.getInstance(context()).getUserLoggedIn());
        // A 401 shows that logout ended the session at the server, not only in preferences.
        assertEquals(401, status("Customer/ProfileGetDetail", session));
    }
}
