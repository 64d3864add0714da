// Stand-in for the Facebook SDK's com.facebook.Profile: present while a Facebook user is signed in, else null.
package com.facebook;

public class Profile {

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return AccessToken.getCurrentAccessToken() == null ? null : new Profile();
    }
}
