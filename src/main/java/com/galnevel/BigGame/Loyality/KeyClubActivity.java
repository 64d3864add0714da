/*
 * Declares no members, so it behaves exactly like a plain AppCompatActivity.
 */
package com.galnevel.BigGame.Loyality;

import androidx.appcompat.app.AppCompatActivity;

public class KeyClubActivity extends AppCompatActivity {
}
