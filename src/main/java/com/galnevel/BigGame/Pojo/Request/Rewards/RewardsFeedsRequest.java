/*
 * Adds no fields; only the inherited session and device fields are serialized.
 */
package com.galnevel.BigGame.Pojo.Request.Rewards;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class RewardsFeedsRequest extends SessionRequest {
}
