/*
 * An activity declaring no members beyond what AppCompatActivity provides.
 */
package com.galnevel.BigGame.Coupons;

import androidx.appcompat.app.AppCompatActivity;

public class CouponActivity extends AppCompatActivity {
}
