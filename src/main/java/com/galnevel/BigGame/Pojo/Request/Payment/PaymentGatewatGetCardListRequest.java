package com.galnevel.BigGame.Pojo.Request.Payment;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The session fields and the gateway's access key; DeviceId stays unset and is left out of the JSON. */
public class PaymentGatewatGetCardListRequest extends SessionRequest {

    @SerializedName("AuthAccessKey")
    @Expose
    private String authAccessKey;

    public void setAuthAccessKey(String authAccessKey) {
        this.authAccessKey = authAccessKey;
    }
}
