/*
 * Empty response type: Gson can parse a reply into it but keeps no fields.
 */
package com.galnevel.BigGame.Pojo.Response.PartyPlanner;

public class PartyPlannerResponse {
}
