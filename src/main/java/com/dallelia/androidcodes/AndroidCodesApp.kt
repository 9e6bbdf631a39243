package com.dallelia.androidcodes

import android.app.Application
import app.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.ksp.generated.getModule
import timber.log.Timber

/**
 * Plants the log tree once and starts Koin with the app's modules; AppModule includes all the
 * others.
 */
class AndroidCodesApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@AndroidCodesApp)
            modules(AppModule().getModule())
        }
    }
}
