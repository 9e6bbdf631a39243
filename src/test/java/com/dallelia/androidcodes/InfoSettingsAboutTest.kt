/*
 * Drives MainActivity under Robolectric from Home's drawer into Info, Settings and About, and
 * checks what each screen shows and which Intents its rows and icons start. Every test goes
 * through open, which uses HomeSteps.onHome to launch with onboarding finished, taps the drawer
 * item and, for About, also taps Settings' About us row before running the test body. Rows are
 * reached by scrolling the screen's scrollable node. Started Intents are read back from the shadow
 * application's queue of started activities. Koin's global context is stopped after each test.
 */
package com.dallelia.androidcodes

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.Success
import com.dallelia.androidcodes.core.ui.navigation.Route
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import repository.CodesRepository

/** Info, Settings and About in MainActivity, reached as a user does: from Home's drawer. */
@RunWith(AndroidJUnit4::class)
class InfoSettingsAboutTest : HomeSteps {
    /**
     * An empty rule, because the activity is launched by ActivityScenario inside onHome rather
     * than by the rule; HomeSteps reaches it through its rule property.
     */
    @get:Rule
    override val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Closes the process-wide Koin context, so modules and singletons from one test do not
        // carry into the next launch.
        stopKoin()
    }

    private fun text(id: Int) = app.getString(id)

    /** Starts on Home and taps Info or Settings in the drawer; About is Settings' About us row. */
    private fun open(route: Route, test: () -> Unit) = onHome {
        // Route.About also takes the else branch, so About is reached by opening Settings first.
        openDrawerItem(text(if (route == Route.Info) R.string.feature_home_nav_info else R.string.core_ui_nav_app_settings))
        // Waiting until Home's first brand text is gone makes sure navigation has left Home before
        // the body asserts anything.
        waitFor { !shows("*#06#") }
        if (route == Route.About) row(R.string.core_ui_about_us).performClick()
        rule.waitForIdle()
        test()
    }

    /**
     * onNode(hasScrollAction()) needs exactly one scrollable node on screen, or it fails. The
     * scroll result is dropped in favour of a fresh text matcher, so callers can click or assert
     * on the row itself.
     */
    private fun row(id: Int) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text(id)))
        .let { rule.onNodeWithText(text(id)) }

    /** Clicks the row and returns the Intent the app started (through a chooser: the shared one). */
    private fun started(click: () -> Unit): Intent {
        // Idling after the click lets the click handler run. nextStartedActivity then takes the
        // oldest recorded Intent off the queue, or null if none, so each call consumes one Intent.
        click()
        rule.waitForIdle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Registers an activity of another package for this Intent. Once checkActivities(true) is on,
     * an Intent that nothing resolves cannot be started.
     */
    private fun resolves(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "Other" } })

    @Test
    fun infoShowsItsItems() = open(Route.Info) {
        rule.onNodeWithText(text(R.string.feature_home_nav_info)).assertIsDisplayed()
        // Each of the four Info items must be on screen without scrolling.
        for (id in listOf(R.string.feature_home_info_copy, R.string.feature_home_info_share,
            R.string.feature_home_info_add_to_favorite, R.string.feature_home_info_remove_from_favorite)) {
            rule.onNodeWithText(text(id)).assertIsDisplayed()
        }
    }

    @Test
    fun settingsRowsSendTheirIntents() = open(Route.Settings) {
        // A user who has not bought premium sees the Upgrade row, which the premium test expects
        // to be gone.
        row(R.string.core_ui_upgrade).assertIsDisplayed()

        // Share goes through a chooser, so the send Intent is the chooser's EXTRA_INTENT. Its text
        // must end with the app URL followed by the package name.
        val share = started { row(R.string.core_ui_app_share).performClick() }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(text(R.string.core_ui_app_url) + app.packageName))
        assertEquals(Uri.parse(text(R.string.core_ui_our_apps_market_url)),
            started { row(R.string.core_ui_our_apps).performClick() }.data)
        assertEquals(Uri.parse(text(R.string.core_ui_privacy_policy_url)),
            started { row(R.string.core_ui_privacy_policy).performClick() }.data)
        // Report us addresses exactly one recipient, the support e-mail.
        val report = started { row(R.string.core_ui_report_us).performClick() }
        assertEquals(Intent.ACTION_SENDTO, report.action)
        assertEquals(listOf(text(R.string.core_ui_support_email)), report.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // Only apps that exist can be started: no store app, a browser, no e-mail app at first.
        shadowOf(app).checkActivities(true)
        // The web address is the app URL with the package name appended. It is the only one
        // registered, so Rate must start exactly it.
        val web = Uri.parse(text(R.string.core_ui_app_url) + app.packageName)
        resolves(Intent(Intent.ACTION_VIEW, web))
        assertEquals(web, started { row(R.string.core_ui_app_rate).performClick() }.data)
        // Nothing handles mailto yet, so Contact us shows the no-e-mail-client toast instead of
        // starting an Intent.
        row(R.string.core_ui_contact_us).performClick()
        rule.waitForIdle()
        assertEquals(text(R.string.core_ui_no_email_client), ShadowToast.getTextOfLatestToast())
        // Once a mailto handler is registered, the same row starts an Intent whose data is the
        // bare mailto: URI.
        resolves(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        val contact = started { row(R.string.core_ui_contact_us).performClick() }
        assertEquals(Uri.parse("mailto:"), contact.data)

        row(R.string.core_ui_about_us).performClick()
        rule.waitForIdle()
        rule.onNodeWithText(text(R.string.core_ui_about)).assertIsDisplayed()
    }

    @Test
    fun choosingArabicSwitchesTheLocaleAndTheCodes() = open(Route.Settings) {
        // Picking Arabic must set AppCompat's application locales to the single tag "ar".
        rule.onNodeWithText(text(R.string.core_ui_lang_arabic)).performClick()
        rule.waitForIdle()
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The codes of category 1 are read back through the repository after the switch.
        val codes = runBlocking { GlobalContext.get().get<CodesRepository>().getCategoryCodes(1).first() }
        val description = (codes as Success).value.first().description
        // The first code's description must hold at least one character of the Arabic block U+0600
        // to U+06FF. The description is the assertion message, so a failure shows the text that
        // was found.
        assertTrue(description, description.any { it in '\u0600'..'\u06FF' })
    }

    @Test
    fun aboutShowsTheVersionAndTheLinksOpenTheirAddresses() = open(Route.About) {
        // The version label and the number 1.0 are joined by one space.
        rule.onNodeWithText("${text(R.string.core_ui_app_version)} 1.0").assertIsDisplayed()
        // Each icon's content description is paired with the URL resource that clicking it must
        // open as ACTION_VIEW data.
        val links = mapOf(
            R.string.feature_settings_logo_image to R.string.core_ui_website_url,
            R.string.feature_settings_twitter_icon to R.string.feature_settings_twitter_url,
            R.string.feature_settings_linked_in_icon to R.string.feature_settings_linkedin_url,
            R.string.feature_settings_youtube_icon to R.string.feature_settings_youtube_channel_url,
        )
        for ((icon, url) in links) {
            val intent = started { rule.onNodeWithContentDescription(text(icon)).performClick() }
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(text(url)), intent.data)
        }
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    fun rightToLeftTheLinksRunFromTheRight() = open(Route.About) {
        // Compares the left edges of the icons' bounds in the root. Twitter right of LinkedIn, and
        // LinkedIn right of YouTube, means the row is laid out from the right under the ar-ldrtl
        // qualifier.
        fun left(id: Int) = rule.onNodeWithContentDescription(text(id)).fetchSemanticsNode().boundsInRoot.left
        assertTrue(left(R.string.feature_settings_twitter_icon) > left(R.string.feature_settings_linked_in_icon))
        assertTrue(left(R.string.feature_settings_linked_in_icon) > left(R.string.feature_settings_youtube_icon))
    }

    @Test
    fun premiumShowsTheSuffixAndHidesUpgrade() {
        // Premium is granted before open launches the activity, so Settings is first shown to a
        // premium user.
        buyPremium()
        open(Route.Settings) {
            // Scrolls the list to About us without clicking, before checking that Upgrade does not
            // exist.
            row(R.string.core_ui_about_us)
            rule.onNodeWithText(text(R.string.core_ui_upgrade)).assertDoesNotExist()
            row(R.string.core_ui_about_us).performClick()
            rule.waitForIdle()
            // Premium adds its suffix after the version, separated by exactly two spaces.
            rule.onNodeWithText("${text(R.string.core_ui_app_version)} 1.0  ${text(R.string.core_ui_premium_version)}")
                .assertIsDisplayed()
        }
    }
}
