/*
 * Declares no fields, so Gson writes an instance as an empty JSON object.
 */
package com.galnevel.BigGame.Pojo.Request.Orders;

public class DeliverySolutionRequest {
}
