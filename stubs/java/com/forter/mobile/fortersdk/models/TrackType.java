// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.models.TrackType: the constants this app names.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    TAP,
    ADD_TO_CART,
    REMOVE_FROM_CART
}
