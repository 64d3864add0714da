/*
 * Single-method callback contract: selectedImHere takes no arguments and returns nothing.
 */
package com.galnevel.BigGame.Orders;

public interface SelectImhereInterface {
    void selectedImHere();
}
