/*
 * Shows the how-to screen by inflating its fixed layout when created; it holds no state and
 * handles no input.
 */
package com.dallelia.androidcodes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HowToActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
    }
}
