package com.bravovex.PRODbNewR10;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the app opens by Intent; nothing in the app says what it shows.
 */
public class changs extends AppCompatActivity {
}
