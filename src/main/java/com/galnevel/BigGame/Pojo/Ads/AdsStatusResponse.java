/*
 * Declares a class with no fields or methods, so it carries no data of its own.
 */
package com.galnevel.BigGame.Pojo.Ads;

public class AdsStatusResponse {
}
