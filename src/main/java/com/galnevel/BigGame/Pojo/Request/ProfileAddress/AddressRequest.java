/*
 * Declares no fields; an instance serializes to an empty JSON object.
 */
package com.galnevel.BigGame.Pojo.Request.ProfileAddress;

public class AddressRequest {
}
