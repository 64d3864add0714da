/*
 * An activity with no members of its own; everything comes from AppCompatActivity.
 */
package com.galnevel.BigGame.Refer;

import androidx.appcompat.app.AppCompatActivity;

public class InviteFriendsActivity extends AppCompatActivity {
}
