/*
 * Checks MainActivity's billing, ads, in-app update and review prompt under Robolectric. The
 * billing tests launch the activity, put a BillingClient subclass into the observer's private
 * billingClient field by reflection, and call its listener methods directly with crafted
 * purchases. The update and review tests load Koin modules before launch with wrappers that
 * delegate to Play's fake managers and count the flows the activity starts. The review tests write
 * the settings DataStore file first to set the launch count. Background work is awaited by
 * polling: waitFor until a condition holds, and settle for a fixed stretch when the expectation is
 * that nothing happens.
 */
package com.dallelia.androidcodes

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.DialogComponents
import app.ads.RewardedInterstitialAdManager
import app.billing.BillingLifecycleObserver
import com.android.billingclient.api.*
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.sink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
class PremiumAdsUpdateReviewTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every purchase built here uses this product, so premiumProductIds reaching listOf(product)
     * means the purchase was counted.
     */
    private val product = BillingLifecycleObserver.premiumProductIds.first()

    @After
    fun tearDown() {
        // Also drops modules added by loadKoinModules, so one test's update or review manager does
        // not reach the next test.
        stopKoin()
    }

    /** Runs the main looper and lets background work go on until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once. After ten seconds, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads, such as the billing client's answer thread, time to
            // post work for the next idle.
            Thread.sleep(20)
        }
    }

    private fun settle() {
        // About one second of idling (50 rounds of 20 ms). It is used where the assertion is that
        // something did not happen, so there is no condition to wait for.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * The token also builds orderId: purchase("t1", 0, false) gives orderId GPA.t1, token t1, and
     * acknowledged false, all parsed by Purchase from this JSON.
     */
    private fun purchase(token: String, state: Int, acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.$token","packageName":"${context.packageName}","productId":"$product",""" +
            """"purchaseTime":1,"purchaseState":$state,"purchaseToken":"$token","acknowledged":$acknowledged}""",
        "signature"
    )

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** Play's client answers an acknowledgement later, on its own thread; this one does the same. */
    private inner class LaterAnsweringClient : BillingClient() {
        // Thread-safe list, because tokens are added on the caller's thread and read by the test
        // thread.
        val acknowledged = CopyOnWriteArrayList<String>()
        // The token is recorded at once, and the OK answer comes 50 ms later on a new thread. The
        // observer must therefore handle the response after acknowledgePurchase has returned, off
        // the main looper.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            thread { Thread.sleep(50); listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK)) }
        }
        override fun isReady() = false
        override fun endConnection() {}
        override fun getConnectionState(): Int = TODO()
        override fun isFeatureSupported(feature: String): BillingResult = TODO()
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = TODO()
        override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = TODO()
        override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener): BillingResult = TODO()
        override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = TODO()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = TODO()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = TODO()
        override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = TODO()
        override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = TODO()
        override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = TODO()
        override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = TODO()
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = TODO()
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) = TODO()
        override fun startConnection(listener: BillingClientStateListener) = TODO()
    }

    /** Launches MainActivity, whose onCreate connects the billing lifecycle, and hands it [client]. */
    private fun launchWithBilling(client: BillingClient, block: (BillingLifecycleObserver) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use {
            val billing = GlobalContext.get().get<BillingLifecycleObserver>()
            // The client is swapped in after launch, so only calls made from block onward reach
            // it. getDeclaredField throws NoSuchFieldException if the field is renamed.
            BillingLifecycleObserver::class.java.getDeclaredField("billingClient")
                .apply { isAccessible = true }.set(billing, client)
            block(billing)
        }

    /**
     * Distinct counts a repeated message once, so single() below checks for one acknowledgement
     * outcome rather than one log line.
     */
    private fun acknowledgeLog() = ShadowLog.getLogsForTag("BillingLifecycle").map { it.msg }
        .filter { it.contains("to acknowledge") }.distinct()

    @Test
    fun aPurchaseMakesTheUserPremiumAndIsAcknowledgedOnceTheAnswerArrives() {
        val client = LaterAnsweringClient()
        launchWithBilling(client) { billing ->
            // Unpaid until the purchase listener hears of a purchase.
            assertEquals(emptyList<String>(), billing.premiumProductIds.value)
            billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase("t1", 0, false)))
            // purchasesData is updated synchronously by the listener, while premium status and
            // acknowledgement arrive later and are polled.
            assertEquals(listOf("t1"), billing.purchasesData.value.map { it.purchaseToken })
            waitFor { billing.premiumProductIds.value == listOf(product) }
            waitFor { acknowledgeLog().isNotEmpty() }
            assertEquals("Success to acknowledge for token t1", acknowledgeLog().single())
            assertEquals(listOf("t1"), client.acknowledged)
            // A billing error is published for the Settings screen's toast.
            billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null)
            assertEquals(R.string.core_ui_billing_error, billing.event.value)
        }
    }

    @Test
    fun pendingAndAlreadyAcknowledgedPurchasesAreNotAcknowledged() {
        val client = LaterAnsweringClient()
        launchWithBilling(client) { billing ->
            val pending = purchase("pending", 4, false)
            val acknowledged = purchase("done", 0, true)
            // Delivered as a query response: the purchase named pending has state 4, and the one
            // named done is already acknowledged.
            billing.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), mutableListOf(pending, acknowledged))
            waitFor { billing.premiumProductIds.value == listOf(product) }
            // Premium is already granted here, so settle only gives any stray acknowledgement time
            // to show up before asserting that there is none.
            settle()
            assertEquals(emptyList<String>(), client.acknowledged)
            // An update carrying only the pending purchase must leave the user without premium.
            billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(pending))
            waitFor { billing.premiumProductIds.value.isEmpty() }
        }
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun findViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theRewardedAdIsLoadedAtStartAndTheListHeaderShowsANativeAd() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            assertTrue(GlobalContext.get().get<RewardedInterstitialAdManager>().rewardedInterstitialAd != null)
            // Replaces the activity's content with only the native ad composable, so the search
            // below finds its view.
            scenario.onActivity { it.setContent { DialogComponents.nativeAdView() } }
            var adView: NativeAdView? = null
            // onActivity runs on the main thread, so the view tree is read there. Polling stops
            // once the ad view has its call-to-action view bound.
            waitFor {
                scenario.onActivity { activity ->
                    adView = findViews(activity.window.decorView).filterIsInstance<NativeAdView>().firstOrNull()
                }
                adView?.callToActionView != null
            }
            // The ad's views are bound: with no media, the placeholder image shows instead.
            assertEquals(adView!!.findViewById<View>(R.id.ad_no_media_image)!!.visibility, View.VISIBLE)
            assertEquals(adView!!.findViewById<View>(R.id.ad_media)!!.visibility, View.GONE)
        }
    }

    @Test
    fun anAvailableUpdateStartsAtStartAndOneInProgressResumes() {
        // The fake offers version code 2 as an immediate update.
        val fake = FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val started = mutableListOf<Int>()
        // Delegates everything to the fake and records the updateAvailability of each info passed
        // to startUpdateFlowForResult.
        val manager = object : AppUpdateManager by fake {
            override fun startUpdateFlowForResult(
                info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions
            ) = fake.startUpdateFlowForResult(info, launcher, options).also { started += info.updateAvailability() }
        }
        // Loaded before launch, so the activity resolves this wrapper.
        loadKoinModules(module { single<AppUpdateManager> { manager } })
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { started.isNotEmpty() }
            assertTrue(fake.isImmediateFlowVisible)
            // After acceptance, the fake reports the update as developer-triggered and in
            // progress.
            fake.userAcceptsUpdate()
            // Dropping to STARTED and back to RESUMED makes the activity resume again, which must
            // start the flow a second time for the update in progress.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor { started.size == 2 }
            // The order is fixed: the start-time launch first, the resume second.
            assertEquals(listOf(UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS), started)
        }
    }

    /** Stores the launch count of earlier app starts, as the "settings" DataStore keeps it. */
    private fun storeLaunchCount(count: Int) {
        // mkdirs creates the DataStore directory in a fresh test's files dir. The file must be
        // written before launch, so it is in place before the app reads the settings.
        val file = context.preferencesDataStoreFile("settings").apply { parentFile!!.mkdirs() }
        file.sink().buffer().use { runBlocking { PreferencesSerializer.writeTo(preferencesOf(intPreferencesKey("launch_count") to count), it) } }
    }

    /** Launches the app with Play's own fake review manager and counts the review flows it shows. */
    private fun reviewFlowsOnLaunch(expected: Int): Int {
        val fake = FakeReviewManager(context)
        var launched = 0
        // Counts launchReviewFlow calls while forwarding them to Play's fake.
        val manager = object : ReviewManager by fake {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
                fake.launchReviewFlow(activity, info).also { launched++ }
        }
        loadKoinModules(module { single<ReviewManager> { manager } })
        // With an expected count, waits until it is reached. With zero, settles so that a late
        // flow would still be counted.
        ActivityScenario.launch(MainActivity::class.java).use { if (expected > 0) waitFor { launched == expected } else settle() }
        return launched
    }

    @Test
    fun theThirdLaunchAsksForAReview() {
        // Two earlier starts are stored, so this launch is the third.
        storeLaunchCount(2)
        assertEquals(1, reviewFlowsOnLaunch(1))
    }

    @Test
    fun theFirstLaunchDoesNotAskForAReview() {
        // No settings file exists, so the stored launch count is absent.
        assertEquals(0, reviewFlowsOnLaunch(0))
    }

    @Test
    fun theSecondLaunchDoesNotAskForAReview() {
        // One earlier start is stored, so this launch is the second.
        storeLaunchCount(1)
        assertEquals(0, reviewFlowsOnLaunch(0))
    }
}
