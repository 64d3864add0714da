/*
 * Empty type: a reply parsed into it keeps nothing.
 */
package com.galnevel.BigGame.Pojo.Response.RemoveUserResponse;

public class RemoveUserResponse {
}
