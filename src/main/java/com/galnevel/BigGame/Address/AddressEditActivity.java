/*
 * An activity with no members of its own besides AppCompatActivity's inherited behaviour.
 */
package com.galnevel.BigGame.Address;

import androidx.appcompat.app.AppCompatActivity;

public class AddressEditActivity extends AppCompatActivity {
}
