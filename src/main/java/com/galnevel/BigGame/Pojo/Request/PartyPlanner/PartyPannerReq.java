/*
 * Declares no fields; Gson serializes an instance as an empty JSON object, {}.
 */
package com.galnevel.BigGame.Pojo.Request.PartyPlanner;

public class PartyPannerReq {
}
