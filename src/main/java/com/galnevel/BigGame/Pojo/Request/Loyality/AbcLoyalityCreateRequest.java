/*
 * Adds one boolean flag to the inherited session fields. As a primitive it is always serialized,
 * as false unless assigned, and it is read through an is-getter.
 */
package com.galnevel.BigGame.Pojo.Request.Loyality;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbcLoyalityCreateRequest extends SessionRequest {

    @SerializedName("GenerateLoyaltyCardNumber")
    @Expose
    private boolean generateLoyaltyCardNumber;

    public boolean isGenerateLoyaltyCardNumber() {
        return generateLoyaltyCardNumber;
    }
}
