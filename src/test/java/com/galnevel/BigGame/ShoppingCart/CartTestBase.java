package com.galnevel.BigGame.ShoppingCart;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Observers.CartAddObserver;
import com.galnevel.BigGame.Pojo.Request.Cart.CartDetailRequest;

import org.junit.Before;

import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

/** The test user signed in, in store 1; products go into the cart through the app's cart call. */
public abstract class CartTestBase extends AppTestBase {

    @Before
    public void signInFirst() {
        signIn();
    }

    /** Adds a product to the cart as a product card's cart button does. */
    protected static void addToCart(int pid, int quantity) {
        AtomicBoolean added = new AtomicBoolean();
        Observer observer = (o, arg) -> added.set(true);
        CartAddObserver.getSharedInstance().addObserver(observer);
        CartDetailRequest request = new CartDetailRequest();
        request.setPID(pid);
        request.setQuantity(quantity);
        APICallSingleton.getInstance(context()).makeAddProductToCart(context(), request, "");
        await(added::get);
        CartAddObserver.getSharedInstance().deleteObserver(observer);
    }
}
