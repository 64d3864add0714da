/*
 * Takes a product id and a preview image URL from the launching intent. It draws the image with
 * Glide at once, shows a progress dialog and sends a detail request through APICallSingleton. The
 * reply comes back through the shared ProductDetailObserver, which the activity joins in onCreate
 * and leaves in onDestroy. update fills in the name, price and image only for a reply whose PID
 * matches the requested id.
 */
package com.galnevel.BigGame.Product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ProductDetailObserver;
import com.galnevel.BigGame.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Observable;
import java.util.Observer;

/**
 * One product's detail: the card's image is shown at once, then the name, price and image of the
 * reply to makeProductDetailRequest for "product_id".
 */
public class ProductDetailActivity extends AppCompatActivity implements Observer {

    ImageView imgProduct;
    TextView txtProdName;
    TextView txtPrice;
    /**
     * Read from "product_id", defaulting to 0 when the extra is absent. update compares every
     * reply against this value.
     */
    int productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(findViewById(R.id.layout_toolbar));
        Utility.customDialogConfig(this);
        imgProduct = findViewById(R.id.img_product);
        txtProdName = findViewById(R.id.txt_prod_name);
        txtPrice = findViewById(R.id.txt_price);
        findViewById(R.id.img_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        productId = getIntent().getIntExtra("product_id", 0);
        String image = getIntent().getStringExtra("image");
        // Glide is skipped for a null or empty extra, so the view keeps its layout default until
        // the reply brings an image.
        if (!TextUtils.isEmpty(image)) {
            Glide.with(this).load(image).into(imgProduct);
        }
        // Registered before the request is sent, so a reply that arrives quickly still reaches
        // update.
        ProductDetailObserver.getSharedInstance().addObserver(this);
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeProductDetailRequest(this, productId);
    }

    @Override
    protected void onDestroy() {
        // Leaving the shared observer stops the singleton from holding and calling this destroyed
        // activity.
        ProductDetailObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notices from other observables and null payloads are ignored.
        if (!(observable instanceof ProductDetailObserver) || data == null) {
            return;
        }
        // The cast assumes ProductDetailObserver sends a ProductResponseModel. Any other payload
        // type throws ClassCastException.
        ProductResponseModel product = (ProductResponseModel) data;
        // PID is boxed, so the null check must come first: != against the int productId unboxes
        // it. A reply for another product, for example PID 42 while productId is 7, is dropped, so
        // each open detail screen keeps only its own product.
        if (product.getPID() == null || product.getPID() != productId) {
            return;
        }
        txtProdName.setText(product.getProductName());
        txtPrice.setText(product.getPriceDisplay());
        // The reply's image replaces the intent's preview only when it is non-empty. Otherwise the
        // preview stays.
        if (!TextUtils.isEmpty(product.getProductImage())) {
            Glide.with(this).load(product.getProductImage()).into(imgProduct);
        }
    }
}
