/*
 * Callbacks from cart and product rows to their host: an item or product was acted on, or a row's
 * quantity should change.
 */
package com.galnevel.BigGame.ShoppingCart;

import com.galnevel.BigGame.Pojo.Response.Cart.Item;
import com.galnevel.BigGame.Pojo.Response.ProductSearch.Product;

public interface CartUpdateListner {
    void onProductClick(Item product, boolean isRestore);

    void onProductClick(Product product, boolean isRestore);

    void onCartCOuntUpdate(int position, int quantity);
}
