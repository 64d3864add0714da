// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.models.ForterAccountIDType: the constants this app names.
package com.forter.mobile.fortersdk.models;

public enum ForterAccountIDType {
    MERCHANT_ACCOUNT_ID
}
