/*
 * Declares an empty activity with no layout or logic of its own.
 */
package com.galnevel.BigGame.StoreInfo;

import androidx.appcompat.app.AppCompatActivity;

public class StoreInfoActivity extends AppCompatActivity {
}
