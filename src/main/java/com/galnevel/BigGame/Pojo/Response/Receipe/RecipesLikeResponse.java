/*
 * Empty response type that holds no values from the JSON.
 */
package com.galnevel.BigGame.Pojo.Response.Receipe;

public class RecipesLikeResponse {
}
