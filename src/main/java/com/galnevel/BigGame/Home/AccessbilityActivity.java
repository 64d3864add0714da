/*
 * An activity with no members beyond AppCompatActivity's own behaviour.
 */
package com.galnevel.BigGame.Home;

import androidx.appcompat.app.AppCompatActivity;

public class AccessbilityActivity extends AppCompatActivity {
}
