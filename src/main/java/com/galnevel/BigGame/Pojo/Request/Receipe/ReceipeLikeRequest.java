/*
 * Adds no fields; Gson writes only the inherited session and device fields.
 */
package com.galnevel.BigGame.Pojo.Request.Receipe;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class ReceipeLikeRequest extends SessionRequest {
}
