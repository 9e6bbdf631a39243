/*
 * Declares Koin singletons: one Play app-update manager and one billing observer, each built from
 * the injected Context, so all injection sites share one instance.
 */
package app

import android.content.Context
import app.billing.BillingLifecycleObserver
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.core.annotation.Single

class AppModule {

    @Single
    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Single
    fun provideBillingClientLifecycle(context: Context) = BillingLifecycleObserver(context)
}
