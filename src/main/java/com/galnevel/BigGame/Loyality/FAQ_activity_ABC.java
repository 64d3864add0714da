/*
 * An empty activity; all of its behaviour comes unchanged from AppCompatActivity.
 */
package com.galnevel.BigGame.Loyality;

import androidx.appcompat.app.AppCompatActivity;

public class FAQ_activity_ABC extends AppCompatActivity {
}
