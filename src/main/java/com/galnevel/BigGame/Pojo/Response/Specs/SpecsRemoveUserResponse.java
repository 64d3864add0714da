/*
 * Response type with no fields, so parsing into it keeps none of the reply's content.
 */
package com.galnevel.BigGame.Pojo.Response.Specs;

public class SpecsRemoveUserResponse {
}
