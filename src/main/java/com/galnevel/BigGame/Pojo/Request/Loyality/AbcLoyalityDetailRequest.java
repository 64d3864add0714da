/*
 * Adds no fields; the JSON holds only the inherited session and device fields.
 */
package com.galnevel.BigGame.Pojo.Request.Loyality;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class AbcLoyalityDetailRequest extends SessionRequest {
}
