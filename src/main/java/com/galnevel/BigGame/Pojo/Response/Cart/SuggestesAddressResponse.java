/*
 * Has no fields, so Gson maps no JSON keys into it.
 */
package com.galnevel.BigGame.Pojo.Response.Cart;

public class SuggestesAddressResponse {
}
