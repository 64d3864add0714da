/*
 * Callback that receives the adapter position of a tapped charge row.
 */
package com.galnevel.BigGame.Cart;

public interface CartChargesListner {
    void onChageSelected(int position);
}
