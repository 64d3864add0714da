/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.galnevel.BigGame.AdsPromotions;

public class PromtionAdrackResponse {
}
