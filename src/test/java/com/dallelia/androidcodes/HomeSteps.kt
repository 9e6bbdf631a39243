package com.dallelia.androidcodes

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingLifecycleObserver
import app.consent.OnboardingPolicy
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The steps of a user who starts on Home, shared by the tests that go through the drawer. */
interface HomeSteps {
    val rule: ComposeTestRule

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app's clock run in steps until the condition holds. */
    fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** Starts the app with onboarding done and waits for Home's first brand. */
    fun onHome(test: (ActivityScenario<MainActivity>) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            runBlocking { GlobalContext.get().get<OnboardingPolicy>().finishOnBoarding().collect() }
            scenario.recreate()
            waitFor { shows("*#06#") }
            test(scenario)
        }
    }

    fun openDrawerItem(label: String) {
        rule.onNodeWithContentDescription(string(R.string.feature_home_toggle_drawer)).performClick()
        waitFor { shows(string(R.string.feature_home_nav_pixel)) }
        // The drawer's list is the scrollable one without code cards.
        rule.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasContentDescription(string(R.string.core_ui_copy))))
            .performScrollToNode(hasText(label))
        rule.onNodeWithText(label).performClick()
    }

    /** Makes the user premium by the billing observer's purchase listener, as Play calls it after a purchase. */
    fun buyPremium() {
        val json = """{"orderId":"GPA.1","packageName":"${ApplicationProvider.getApplicationContext<Context>().packageName}",""" +
            """"productId":"${BillingLifecycleObserver.premiumProductIds.first()}",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":true}"""
        val observer = GlobalContext.get().get<BillingLifecycleObserver>()
        observer.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase(json, "signature")))
        waitFor { observer.premiumProductIds.value.isNotEmpty() }
    }
}
