/*
 * Declares no fields, so any payload parsed into it keeps nothing.
 */
package com.galnevel.BigGame.Pojo.Response.Invite;

public class UserInviteResponse {
}
