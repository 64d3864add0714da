/*
 * Declares no fields, so Gson discards every key in the response.
 */
package com.galnevel.BigGame.Pojo.Response.Login;

public class LogoutResponse {
}
