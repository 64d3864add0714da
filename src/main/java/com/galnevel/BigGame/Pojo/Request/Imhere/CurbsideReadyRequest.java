/*
 * Adds no fields, so Gson serializes only the inherited session and device fields.
 */
package com.galnevel.BigGame.Pojo.Request.Imhere;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class CurbsideReadyRequest extends SessionRequest {
}
