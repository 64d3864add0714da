/*
 * Has no fields, so Gson keeps nothing from a payload mapped here.
 */
package com.galnevel.BigGame.Pojo.Response.ForgotPassword;

public class ForgotPasswordResponse {
}
