/*
 * Declares no fields, so Gson writes it as an empty JSON object.
 */
package com.galnevel.BigGame.Pojo.Request.Rewards;

public class RateStoreRequest {
}
