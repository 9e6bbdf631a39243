package com.dallelia.androidcodes

import android.app.Application
import app.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.ksp.generated.getModule
import timber.log.Timber

/**
 * Plants the log tree once, loads SQLCipher's native library and starts Koin with the app's
 * modules; AppModule includes all the others.
 */
class AndroidCodesApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // SQLCipher loads no native library itself; it must be in place before the database opens.
        System.loadLibrary("sqlcipher")
        startKoin {
            androidContext(this@AndroidCodesApp)
            modules(AppModule().getModule())
        }
    }
}
