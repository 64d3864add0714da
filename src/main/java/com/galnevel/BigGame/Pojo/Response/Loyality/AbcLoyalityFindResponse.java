/*
 * Contains no fields, so deserializing into it keeps no data.
 */
package com.galnevel.BigGame.Pojo.Response.Loyality;

public class AbcLoyalityFindResponse {
}
