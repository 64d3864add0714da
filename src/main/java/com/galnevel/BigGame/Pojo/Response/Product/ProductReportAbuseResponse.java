/*
 * Holds no fields or methods, so its instances carry no data of their own.
 */
package com.galnevel.BigGame.Pojo.Response.Product;

public class ProductReportAbuseResponse {
}
