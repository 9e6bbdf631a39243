package com.dallelia.androidcodes

import app.ads.AdManager
import app.billing.BillingLifecycleObserver
import app.compat.Api31Wrapper
import app.dependency.Wrapper
import app.logging.AppLog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.compose.setContent
import androidx.fragment.app.j1_2
import androidx.lifecycle.lifecycleScope
import app.activity.j0_2
import app.activity.o_2
import app.activity.p_2
import app.activity.q_2
import app.activity.r_2
import app.activity.s
import app.activity.t_2
import app.activity.u_2
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import j.m_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MainActivity : m_2() {

    private val appUpdateManager: AppUpdateManager by inject()
    private val billingLifecycleObserver: BillingLifecycleObserver by inject()
    private val adManager: AdManager by inject()
    private val authManager: AuthManager by inject()
    /**
     * Resolved without locking, so read it only from the main thread.
     */
    private val toggleTheme: ToggleTheme by inject(mode = LazyThreadSafetyMode.NONE)

    private val updateType = AppUpdateType.IMMEDIATE

    /**
     * Registered as a property so it exists before the activity starts. Launchers registered after
     * STARTED throw.
     */
    private val resultLauncher =
        registerForActivityResult(j1_2(3)) { }

    /**
     * The splash theme and the window setup run before super.onCreate, so they are in place when
     * the activity initializes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        // API 31 (S) and above get Api31Wrapper; older versions use the plain Wrapper.
        val splash: Wrapper = if (sdkInt >= Build.VERSION_CODES.S) Api31Wrapper(this) else Wrapper(this)
        splash.applySplashScreenTheme()

        // Edge-to-edge setup of the status and navigation bars
        val navigationBarDarkMode: (Resources) -> Boolean = { false }
        val navigationBarStyle = j0_2(0, 0, 1, navigationBarDarkMode)
        val statusBarDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        val statusBarStyle = j0_2(0, 0, 0, statusBarDarkMode)
        val decorView: View = window.decorView
        // Bar darkness is read once from the current configuration. The navigation bar is never
        // dark. The status bar is dark only in night mode.
        val statusBarIsDark = statusBarDarkMode(decorView.resources)
        val navigationBarIsDark = navigationBarDarkMode(decorView.resources)
        // The implementation is picked once by SDK level and cached in o_2.a. Later activities
        // reuse it.
        var edgeToEdgeImpl: c4.a_2? = o_2.a
        if (edgeToEdgeImpl == null) {
            edgeToEdgeImpl = if (sdkInt >= 35) {
                u_2(6)
            } else if (sdkInt >= 30) {
                t_2(6)
            } else if (sdkInt >= 29) {
                s(6)
            } else if (sdkInt >= 28) {
                r_2(6)
            } else if (sdkInt >= 26) {
                q_2(6)
            } else {
                p_2(6)
            }
            o_2.a = edgeToEdgeImpl
        }
        val currentWindow: Window = window
        edgeToEdgeImpl.U(statusBarStyle, navigationBarStyle, currentWindow, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdgeImpl.k(window)

        super.onCreate(savedInstanceState)
        // The pre-draw listener holds the splash while this is true. The launched coroutine clears
        // it.
        var keepSplashScreen = true
        lifecycleScope.launch { keepSplashScreen = false }
        splash.installPreDrawListener { keepSplashScreen }
        lifecycle.a(billingLifecycleObserver)
        // Starts an immediate update only when one is available and the immediate type is allowed.
        // Lookup failures are ignored.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, resultLauncher,
                        AppUpdateOptions.newBuilder(updateType).build())
                }
            }.addOnFailureListener { }
        // The theme flags are read through toggleTheme() on each composition.
        setContent {
            AppTheme(
                dark = toggleTheme().dark,
                dynamic = toggleTheme().dynamic
            ) {
                AppNavigation()
            }
        }
        val logTree = AppLog.tree
        val rewardedAd: RewardedInterstitialAd? = adManager.rewardedInterstitialAd
        logTree.log()
        // Tied to lifecycleScope, so sign-in is cancelled if the activity is destroyed.
        lifecycleScope.launch { authManager.signInIfNeeded(context = this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Resumes an immediate update that was left in progress, for example after the app was
        // backgrounded during the flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, resultLauncher,
                    AppUpdateOptions.newBuilder(updateType).build())
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = AppUpdateType.FLEXIBLE
    }
}
