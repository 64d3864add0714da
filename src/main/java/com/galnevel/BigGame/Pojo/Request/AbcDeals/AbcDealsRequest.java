/*
 * Adds nothing to SessionRequest; it only gives that request its own type.
 */
package com.galnevel.BigGame.Pojo.Request.AbcDeals;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class AbcDealsRequest extends SessionRequest {
}
