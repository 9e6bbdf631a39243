/*
 * Shows the splash layout, then after two seconds opens MainActivity and finishes itself, so back
 * navigation does not return here.
 */
package com.dallelia.androidcodes.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dallelia.androidcodes.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        CoroutineScope(Dispatchers.Main).launch {
            // delay suspends the coroutine without blocking the main thread while the layout stays
            // visible.
            delay(2000)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

}
