/*
 * Callback that OrdersAdapter calls when a row's reorder button is tapped, passing the order id
 * and the row's adapter position.
 */
package com.galnevel.BigGame.Orders;

public interface OrderReorderInterface {
    void orrderReoreder(String orderId, int index);
}
