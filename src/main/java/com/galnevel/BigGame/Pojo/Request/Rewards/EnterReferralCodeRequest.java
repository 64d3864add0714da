package com.galnevel.BigGame.Pojo.Request.Rewards;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

/** Carries only the session fields; DeviceId and DeviceType stay unset and are left out of the JSON. */
public class EnterReferralCodeRequest extends SessionRequest {
}
