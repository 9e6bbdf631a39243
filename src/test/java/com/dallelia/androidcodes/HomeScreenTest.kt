/*
 * Robolectric tests of the Home screen and its view model. Most tests run inside onHome from
 * HomeSteps, which passes in an ActivityScenario of MainActivity and uses this rule for Compose
 * queries. Other tests take HomeViewModel from Koin and record each HomeState through watch.
 * useCasesOnTheMainLooper replaces the dispatcher, so use-case work waits on the main looper and a
 * test can queue several events before any of them runs. The tests cover brand switching with and
 * without premium, search, copy and share intents, favourites, a return after a pause,
 * back-to-exit and empty results.
 */
package com.dallelia.androidcodes

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.RewardedInterstitialAdManager
import app.consent.OnboardingPolicy
import app.home.compose.AddToFavorites
import app.home.compose.HomeState
import app.home.compose.LoadCategory
import app.home.compose.ReloadFavorites
import app.home.compose.RemoveFromFavorites
import app.model.SecretCode
import app.model.Success
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.CodesRepository
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class HomeScreenTest : HomeSteps {
    /**
     * An empty compose rule launches no activity, so the scenario started by onHome supplies the
     * content.
     */
    @get:Rule
    override val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Stopping Koin also removes modules loaded by useCasesOnTheMainLooper, so the dispatcher
        // swap does not remain in the container.
        stopKoin()
    }

    private fun text(id: Int) = context.getString(id)

    /** The top bar's title (the drawer's rows with the same text are clickable). */
    private fun title(label: String) = rule.onNode(hasText(label) and !hasClickAction())

    /** Hands each state of the Home list to [states], as the screen's collector would see it. */
    private fun HomeViewModel.watch(states: MutableList<HomeState>) =
        CoroutineScope(Dispatchers.Unconfined).launch { uiState.collect { states += it } }

    /** The use cases then wait on the main looper until the test's clock lets them run. */
    private fun useCasesOnTheMainLooper() = loadKoinModules(module { single<CoroutineDispatcher> { Dispatchers.Main } })

    /**
     * The manager is fetched again on each call, which lets a test compare the ad it holds before
     * and after a step.
     */
    private fun adManager() = GlobalContext.get().get<RewardedInterstitialAdManager>()

    /** The native ad view that the list's header holds. */
    private fun headerAd(scenario: ActivityScenario<MainActivity>): View? {
        var view: View? = null
        // onActivity runs on the main thread. The lookup gives null when the header ad layout is
        // not in the view tree.
        scenario.onActivity { view = it.findViewById(R.id.ad_headline) }
        return view
    }

    @Test
    fun homeShowsTheFirstBrandsCodesUnderTheAd() = onHome { scenario ->
        title(text(R.string.feature_home_nav_generic)).assertExists()
        // "Show the IMEI number" is a row of the brand that is shown first.
        rule.onNodeWithText("Show the IMEI number").assertExists()
        assertNotNull(headerAd(scenario))
    }

    @Test
    fun aBrandFromTheDrawerChangesTitleAndCodesAfterTheRewardedAd() = onHome {
        // Without premium the loaded ad is shown, then replaced by a new one.
        val shownAd = adManager().rewardedInterstitialAd
        // Without premium, choosing a brand goes through the rewarded ad before the list changes.
        openDrawerItem(text(R.string.feature_home_nav_pixel))
        // This code is absent from the first brand, so seeing it means the new list has loaded.
        waitFor { shows("Push notification diagnostics") }
        title(text(R.string.feature_home_nav_pixel)).assertExists()
        // "*#06#" belongs to the first brand, so its absence shows the list was replaced, not
        // appended to.
        rule.onNodeWithText("*#06#").assertDoesNotExist()
        // A different instance means the loaded ad was used and a new one was loaded in its place.
        assertNotSame(shownAd, adManager().rewardedInterstitialAd)
    }

    @Test
    fun premiumHidesTheHeaderAdAndSwitchesBrandsWithoutTheRewardedAd() = onHome { scenario ->
        buyPremium()
        // The wait lets the premium state recompose the header before the view lookup.
        rule.waitForIdle()
        // null means the header ad layout has left the view tree.
        assertNull(headerAd(scenario))
        val loadedAd = adManager().rewardedInterstitialAd
        openDrawerItem(text(R.string.feature_home_nav_pixel))
        waitFor { shows("Push notification diagnostics") }
        // The same instance means no rewarded ad was shown for the switch.
        assertSame(loadedAd, adManager().rewardedInterstitialAd)
    }

    @Test
    fun searchNarrowsTheListAndClearingRestoresIt() = onHome {
        // This finds one node only while a single node on Home uses the icon description. A second
        // one would make onNode throw.
        rule.onNodeWithContentDescription(text(R.string.core_ui_icon)).performClick()
        waitFor { shows(text(R.string.core_ui_search_here)) }
        // The text field is the only node with a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput("calendar")
        waitFor { !shows("*#06#") }
        // onFirst is used because more than one row may show this description.
        rule.onAllNodesWithText("Calendar storage information").onFirst().assertExists()
        // The close button clears the text first, then closes the search.
        rule.onNodeWithContentDescription(text(android.R.string.cancel)).performClick()
        // After the first cancel tap the text is cleared but search stays open, so the full list
        // returns.
        waitFor { shows("*#06#") }
        rule.onNodeWithContentDescription(text(android.R.string.cancel)).performClick()
        // After the second tap the brand title is back in place of the search field.
        waitFor { shows(text(R.string.feature_home_nav_generic)) }
    }

    @Test
    fun copyDialsAndShareSendsTheChooser() = onHome { scenario ->
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // The first copy button belongs to the first row, "*#06#".
        rule.onAllNodesWithContentDescription(text(R.string.core_ui_copy)).onFirst().performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("*#06#", clipboard.primaryClip!!.getItemAt(0).text)
        // Copying also starts a dial intent for the code.
        assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)
        assertEquals(text(R.string.feature_home_code_copied_successfully), ShadowToast.getTextOfLatestToast())

        rule.onAllNodesWithContentDescription(text(R.string.core_ui_share)).onFirst().performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent sits inside the chooser as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the message prefix, a space, the code, a newline and the description.
        assertEquals(text(R.string.feature_home_msg_code) + " *#06#\nShow the IMEI number", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFavouriteShowsUnderFavoritesUntilRemoved() = onHome {
        // This marks "*#06#", the first row, as a favourite.
        rule.onAllNodesWithContentDescription(text(R.string.core_ui_favorite)).onFirst().performClick()
        openDrawerItem(text(R.string.feature_home_nav_favorites))
        // The list must hold "*#06#" but not the other first-brand code, which shows that only
        // favourites are listed.
        waitFor { !shows("*#*#4636#*#*") && shows("*#06#") }
        title(text(R.string.feature_home_nav_favorites)).assertExists()
        // Exactly one favourite is shown, so its button is the single node with this description.
        // Tapping it removes the favourite.
        rule.onNodeWithContentDescription(text(R.string.core_ui_favorite)).performClick()
        waitFor { !shows("*#06#") }
    }

    @Test
    fun quickAddsAndRemovesOfFavouritesAllReachTheDatabase() {
        // The first add and remove are still pending at the second.
        useCasesOnTheMainLooper()
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        val repository = GlobalContext.get().get<CodesRepository>()
        // Each call blocks for one snapshot of the stored favourites and keeps only their codes.
        fun favourites() = (runBlocking { repository.getFavoriteCodes().first() } as Success).value.map { it.code }
        val codes = listOf(SecretCode("*#06#", "Show the IMEI number"), SecretCode("*#0*#", "Test menu"))
        // Both adds are queued before either runs, because the use cases wait on the main looper.
        codes.forEach { viewModel.onEvent(AddToFavorites(it)) }
        waitFor { favourites().size == 2 }
        codes.forEach { viewModel.onEvent(RemoveFromFavorites(it)) }
        // The removals must also all land, leaving no stored favourites.
        waitFor { favourites().isEmpty() }
    }

    @Test
    fun aNewFavouriteIsFlaggedInTheShownBrand() {
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        val states = mutableListOf<HomeState>()
        viewModel.watch(states)
        // The first non-empty state means the initial brand has loaded.
        waitFor { states.last().codes.isNotEmpty() }
        viewModel.onEvent(AddToFavorites(states.last().codes.first()))
        // The flag must reach the displayed list without any reload.
        waitFor { states.last().codes.first().isFavorite }
    }

    @Test
    fun aReturnAfterFiveSecondsListsTheStoredBrandAlone() {
        // Every list the use cases hand on then reaches the state, one at a time.
        useCasesOnTheMainLooper()
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        val states = mutableListOf<HomeState>()
        val screen = viewModel.watch(states)
        waitFor { states.last().codes.isNotEmpty() }
        // No favourites are stored, so this reload ends with an empty list once loading stops.
        viewModel.onEvent(ReloadFavorites)
        waitFor { states.last().let { !it.isLoading && it.codes.isEmpty() } }
        // Cancelling the collector stands for the screen going away.
        screen.cancel()
        // The main looper clock moves past five seconds while nobody collects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Collecting again, per the test name, lists the stored brand.
        viewModel.watch(states)
        waitFor { states.last().codes.isNotEmpty() }
        // Only states recorded after this point are checked.
        val shown = states.size
        // A new favourite makes each running list read again: only the brand's may answer.
        viewModel.onEvent(AddToFavorites(states.last().codes.first()))
        waitFor { states.last().codes.first().isFavorite }
        // One more second lets any late list from an older query arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Every later state holds more than one code, so the empty favourites list never replaced
        // the brand's list.
        assertTrue(states.drop(shown).all { it.codes.size > 1 })
    }

    @Test
    fun backAsksToExitAndOkFinishes() = onHome { scenario ->
        lateinit var activity: Activity
        // The back press goes through the activity's dispatcher, as a system back would.
        scenario.onActivity { activity = it; it.onBackPressedDispatcher.onBackPressed() }
        waitFor { shows(text(R.string.feature_home_exit_dialog_message)) }
        rule.onNodeWithText(text(android.R.string.ok)).performClick()
        // OK finishes the activity.
        waitFor { activity.isFinishing }
    }

    @Test
    fun aSearchWithoutMatchesLeavesTheListEmpty() = onHome {
        rule.onNodeWithContentDescription(text(R.string.core_ui_icon)).performClick()
        waitFor { shows(text(R.string.core_ui_search_here)) }
        rule.onNode(hasSetTextAction()).performTextInput("no such code")
        // No copy buttons means no rows are shown.
        waitFor { rule.onAllNodesWithContentDescription(text(R.string.core_ui_copy)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aCategoryWithoutCodesGivesAnEmptyListAndStopsLoading() {
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        val states = mutableListOf<HomeState>()
        viewModel.watch(states)
        waitFor { states.last().codes.isNotEmpty() }
        // Category 99 has no codes.
        viewModel.onEvent(LoadCategory(99))
        // The state stores the category as a Short, so 99 is converted before comparing.
        waitFor { states.last().let { it.category == 99.toShort() && !it.isLoading } }
        assertEquals(emptyList<Any>(), states.last().codes)
        // A null effect shows the empty category raised no error.
        assertEquals(null, states.last().effect)
    }
}
