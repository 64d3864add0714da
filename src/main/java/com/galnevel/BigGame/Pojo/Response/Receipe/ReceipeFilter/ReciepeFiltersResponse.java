/*
 * Empty reply type: Gson fills no fields from the JSON.
 */
package com.galnevel.BigGame.Pojo.Response.Receipe.ReceipeFilter;

public class ReciepeFiltersResponse {
}
