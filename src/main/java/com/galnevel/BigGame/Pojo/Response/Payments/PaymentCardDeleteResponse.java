/*
 * Empty response type with no mapped keys, so every JSON field is dropped.
 */
package com.galnevel.BigGame.Pojo.Response.Payments;

public class PaymentCardDeleteResponse {
}
