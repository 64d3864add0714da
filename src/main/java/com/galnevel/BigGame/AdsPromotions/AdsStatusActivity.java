/*
 * An activity with only AppCompatActivity's inherited behaviour and no members.
 */
package com.galnevel.BigGame.AdsPromotions;

import androidx.appcompat.app.AppCompatActivity;

public class AdsStatusActivity extends AppCompatActivity {
}
