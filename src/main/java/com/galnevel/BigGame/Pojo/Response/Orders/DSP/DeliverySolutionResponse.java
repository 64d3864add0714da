/*
 * An empty type with no fields or methods, only the default constructor.
 */
package com.galnevel.BigGame.Pojo.Response.Orders.DSP;

public class DeliverySolutionResponse {
}
