/*
 * Declares an empty activity with no layout or logic of its own.
 */
package com.galnevel.BigGame.Utility;

import androidx.appcompat.app.AppCompatActivity;

public class SignInAskActivity extends AppCompatActivity {
}
