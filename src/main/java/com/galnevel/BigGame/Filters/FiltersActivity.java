/*
 * Activity holding request code 102, which HomeActivity's onActivityResult checks.
 */
package com.galnevel.BigGame.Filters;

import androidx.appcompat.app.AppCompatActivity;

public class FiltersActivity extends AppCompatActivity {
    public static final int FILTER_ACTIVITY_REQUEST_CODE = 102;
}
