// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.models.NavigationType: the constants this app names.
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    ACCOUNT
}
