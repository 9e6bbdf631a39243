/*
 * Tests the app's start under Robolectric: each test launches MainActivity through
 * ActivityScenario and checks which route follows the splash, depending on the onboarding flag
 * that OnboardingPolicy holds. The Compose rule is empty because the scenario launches the
 * activity, not the rule; the rule only finds nodes and injects touches. The main looper is
 * paused, so passTime must move the app's clock forward before any check of timed behaviour. Tests
 * that need a stored flag or a broken store prepare it before launch, and tearDown stops Koin so
 * the next launch starts it again.
 */
package com.dallelia.androidcodes

import android.content.Context
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.consent.OnboardingPolicy
import app.model.AppError
import app.model.ErrorWrapper
import app.model.Success
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class StartAndOnBoardingTest : HomeSteps {
    @get:Rule
    override val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value: it resolves the policy from whichever Koin context is running
     * now, and that context changes after each test's stopKoin.
     */
    private val settings get() = GlobalContext.get().get<OnboardingPolicy>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun text(id: Int) = context.getString(id)

    /**
     * Polls through HomeSteps' waitFor until the text of the given string resource shows.
     */
    private fun waitForText(id: Int) = waitFor { shows(text(id)) }

    private fun passTime(millis: Long) {
        // Moves the paused main looper's clock ahead so delayed messages run, then lets Compose
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        rule.waitForIdle()
    }

    /** Holds a swipe by [step] halfway: both pages show, each with its own title; then ends it. */
    private fun swipeSeeingBothPages(step: TouchInjectionScope.() -> Offset) {
        // Presses at the centre and moves one step without lifting, so the pager is caught between
        // pages when both titles are checked.
        rule.onRoot().performTouchInput { down(center); moveBy(step()) }
        rule.onNodeWithText(text(R.string.feature_on_boarding_first_page_title)).assertExists()
        rule.onNodeWithText(text(R.string.feature_on_boarding_second_page_title)).assertExists()
        rule.onRoot().performTouchInput { moveBy(step()); up() }
    }

    @Test
    fun startRunsKoinAndShowsTheSplashRouteUntilTheDecision() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            // The app's own Application started Koin with the modules MainActivity injects.
            GlobalContext.get().get<OnboardingPolicy>()
            // One second is short of the splash decision, so onboarding must not show yet.
            passTime(1_000)
            rule.onNodeWithText(text(R.string.feature_on_boarding_first_page_title)).assertDoesNotExist()
        }
    }

    @Test
    fun withoutTheFlagTheSplashLeadsToOnBoarding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(R.string.feature_on_boarding_first_page_title)
            rule.onNodeWithText(text(R.string.feature_on_boarding_first_page_description)).assertIsDisplayed()
        }
    }

    @Test
    fun withTheFlagSetTheSplashSkipsOnBoarding() {
        // collect() runs the write flow to completion, so the flag is stored before the activity
        // starts.
        runBlocking { settings.finishOnBoarding().collect() }
        ActivityScenario.launch(MainActivity::class.java).use {
            passTime(8_000)
            rule.onNodeWithText(text(R.string.feature_on_boarding_first_page_title)).assertDoesNotExist()
        }
    }

    @Test
    fun aReadErrorShowsTheAlert() {
        // Garbage in the preferences file makes the next read fail; the assertion below checks
        // that this failure maps to AppError.UNKNOWN.
        val file = File(context.filesDir, "datastore/settings.preferences_pb")
        file.parentFile!!.mkdirs()
        file.writeText("not a preferences file")
        assertEquals(ErrorWrapper(AppError.UNKNOWN), runBlocking { settings.readOnBoarding().first() })
        ActivityScenario.launch(MainActivity::class.java).use {
            // The alert shows at once; the app would exit 5 s later.
            waitForText(R.string.core_ui_error_unknown)
        }
    }

    @Test
    fun finishOnTheLastPageStoresTheFlagAndLeavesOnBoarding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(R.string.feature_on_boarding_first_page_title)
            // The onboarding screen's own read of the missing flag does not leave the screen.
            passTime(6_000)
            rule.onNodeWithText(text(R.string.feature_on_boarding_finish)).assertDoesNotExist()
            // Each step moves a third of the width to the left, so the full gesture drags two
            // thirds of it.
            swipeSeeingBothPages { Offset(-width / 3f, 0f) }
            waitForText(R.string.feature_on_boarding_second_page_title)
            rule.onNodeWithText(text(R.string.feature_on_boarding_finish)).assertDoesNotExist()
            rule.onRoot().performTouchInput { swipeLeft() }
            waitForText(R.string.feature_on_boarding_third_page_title)

            rule.onNodeWithText(text(R.string.feature_on_boarding_finish)).performClick()
            // Polls the store until the click's write arrives as Success(true).
            waitFor { runBlocking { settings.readOnBoarding().first() } == Success(true) }
            passTime(6_000)
            rule.onNodeWithText(text(R.string.feature_on_boarding_third_page_title)).assertDoesNotExist()
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeThePagesTurnVertically() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(R.string.feature_on_boarding_first_page_title)
            // In landscape the drag goes upward, a quarter of the height per step and half of it
            // in total.
            swipeSeeingBothPages { Offset(0f, -height / 4f) }
            waitForText(R.string.feature_on_boarding_second_page_title)
        }
    }
}
