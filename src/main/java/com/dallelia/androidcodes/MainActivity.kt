/*
 * Hosts the app's Compose UI behind a splash screen, drawing edge to edge under the system bars.
 * It also wires in billing lifecycle handling, an early rewarded ad load and a review prompt. It
 * checks for Play updates in onCreate and again in onResume. Both checks start the same immediate
 * update flow through one shared result launcher.
 */
package com.dallelia.androidcodes

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.ads.RewardedInterstitialAdManager
import app.billing.BillingLifecycleObserver
import app.navigation.AppNavigation
import com.dallelia.androidcodes.core.ui.theme.AndroidCodesTheme
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import review.ReviewManagerHelper

class MainActivity : AppCompatActivity() {

    /**
     * Koin resolves these injected services on first access, not when the activity is constructed.
     */
    private val appUpdateManager: AppUpdateManager by inject()
    private val billingLifecycleObserver: BillingLifecycleObserver by inject()
    private val adManager: RewardedInterstitialAdManager by inject()
    private val reviewManagerHelper: ReviewManagerHelper by inject()

    /**
     * Used by both update checks, so the onResume restart uses the same update type as the flow
     * started in onCreate.
     */
    private val updateType = AppUpdateType.IMMEDIATE

    /**
     * Registered as a field so it exists before the activity starts. Its callback is empty, so the
     * update flow's result is not acted on here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        val splash = installSplashScreen()

        // Edge-to-edge setup of the status and navigation bars. The navigation bar is never dark.
        // The status bar is dark only in night mode.
        val navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)

        super.onCreate(savedInstanceState)
        // The splash stays on screen while this flag is true; the coroutine launched next sets it
        // to false.
        var keepSplashScreen = true
        lifecycleScope.launch { keepSplashScreen = false }
        splash.setKeepOnScreenCondition { keepSplashScreen }
        // The billing observer now receives this activity's lifecycle events until the activity is
        // destroyed.
        lifecycle.addObserver(billingLifecycleObserver)
        // Asynchronous: the immediate flow starts only when an update is available and immediate
        // updates are allowed. A failed lookup is ignored and the app continues.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, resultLauncher,
                        AppUpdateOptions.newBuilder(updateType).build())
                }
            }.addOnFailureListener { }
        // The theme follows the system's dark setting.
        setContent {
            AndroidCodesTheme {
                AppNavigation()
            }
        }
        // The first read creates the ad manager, which starts loading the rewarded ad.
        val rewardedAd: RewardedInterstitialAd? = adManager.rewardedInterstitialAd
        // Tied to lifecycleScope, so the review request is cancelled if the activity is destroyed.
        lifecycleScope.launch { reviewManagerHelper.showReviewIfEligible(activity = this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Restarts an immediate update that is already in progress, for example one the user left
        // before it finished.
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
