/*
 * Server base URL, taken from a system property when set, and the login path.
 */
package com.galnevel.BigGame.Utility;

public class GetApi {

    public static String BASE_URL = System.getProperty("galnevel.server", "http://127.0.0.1:8089/");

    public static final String LOGIN_METHOD = "login/CustomerLogInORSignup";
}
