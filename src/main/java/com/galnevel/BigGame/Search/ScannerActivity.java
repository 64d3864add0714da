/*
 * An activity with no behaviour of its own, holding one public request-code constant.
 */
package com.galnevel.BigGame.Search;

import androidx.appcompat.app.AppCompatActivity;

public class ScannerActivity extends AppCompatActivity {
    public static final int SCANNER_ACTIVITY_REQUEST_CODE = 101;
}
