/*
 * Adds nothing to AppCompatActivity; every lifecycle method keeps its inherited behaviour.
 */
package com.galnevel.BigGame.Loyality;

import androidx.appcompat.app.AppCompatActivity;

public class LoyaltyCardAbc extends AppCompatActivity {
}
