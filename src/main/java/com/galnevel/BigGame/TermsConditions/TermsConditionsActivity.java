/*
 * Declares an empty activity with no layout or logic of its own.
 */
package com.galnevel.BigGame.TermsConditions;

import androidx.appcompat.app.AppCompatActivity;

public class TermsConditionsActivity extends AppCompatActivity {
}
