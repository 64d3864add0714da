/*
 * Activity whose onCreate stores the most recently created instance in the static field fa.
 */
package com.galnevel.BigGame.Cart;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityCartDetail extends AppCompatActivity {
    public static Activity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fa = this;
    }
}
