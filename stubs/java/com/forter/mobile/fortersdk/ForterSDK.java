// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.ForterSDK: fraud-prevention tracking as
// no-ops; only the members this app calls.
package com.forter.mobile.fortersdk;

import com.forter.mobile.fortersdk.models.ForterAccountIDType;
import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public class ForterSDK {

    private static final ForterSDK INSTANCE = new ForterSDK();

    private ForterSDK() {
    }

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void trackAction(TrackType type, String data) {
    }

    public void trackNavigation(NavigationType type, String screenName) {
    }

    public void setAccountUID(ForterAccountIDType type, String accountId) {
    }
}
