/*
 * Holds nothing: Gson ignores every key when filling this class.
 */
package com.galnevel.BigGame.Pojo.Response.Payments;

public class PaymentCartGetListResponse {
}
