package com.galnevel.BigGame.Pojo.Request.Payment;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

/** Carries only the session fields; DeviceId stays unset and is left out of the JSON. */
public class PaymentCheckOutRequest extends SessionRequest {
}
