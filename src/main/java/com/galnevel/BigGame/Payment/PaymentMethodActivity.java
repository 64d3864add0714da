/*
 * Declares an activity with no members of its own; all behaviour comes from AppCompatActivity.
 */
package com.galnevel.BigGame.Payment;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentMethodActivity extends AppCompatActivity {
}
