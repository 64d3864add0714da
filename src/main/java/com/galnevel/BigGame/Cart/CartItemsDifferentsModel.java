/*
 * An empty class with no fields, constructors or methods declared.
 */
package com.galnevel.BigGame.Cart;

public class CartItemsDifferentsModel {
}
