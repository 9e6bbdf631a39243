/*
 * Carries out a menu selection: it first closes the drawer, then acts on the item's type by
 * switching to favorites, navigating to settings or info, or loading the item's category.
 * Non-premium users get a category only through a rewarded interstitial. Its reward callback
 * launches the load in scope because it runs outside this coroutine.
 */
package app.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import app.ads.RewardedInterstitialAdManager
import app.menu.AppSettingsMenuItem
import app.menu.FavoritesMenuItem
import app.menu.InfoMenuItem
import app.menu.MenuItem
import app.menu.TopBarMode
import app.util.findActivity
import com.dallelia.androidcodes.core.ui.navigation.Route
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuItemActionCoroutine(
    private val drawerState: DrawerState,
    private val menuItem: MenuItem,
    private val viewModel: HomeViewModel,
    private val listState: LazyListState,
    private val onNavigate: (Route) -> Unit,
    private val isPremium: Boolean,
    private val adManager: RewardedInterstitialAdManager,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        // close suspends until the drawer has finished closing, so the actions below run after it
        // is shut.
        drawerState.close()

        when (menuItem) {
            is FavoritesMenuItem -> {
                viewModel.onEvent(ChangeTopBar(TopBarMode.Favorites))
                viewModel.onEvent(ReloadFavorites)
                // Scrolls after both events so the reloaded list starts at its top.
                listState.scrollToItem(0)
            }
            is AppSettingsMenuItem -> onNavigate(Route.Settings)
            is InfoMenuItem -> onNavigate(Route.Info)
            else -> if (!isPremium) {
                val activity = findActivity(context)
                val onRewardEarned = {
                    scope.launch {
                        viewModel.onEvent(LoadCategory(menuItem.code))
                        listState.scrollToItem(0)
                    }
                }
                // When no ad is loaded, a non-premium tap does nothing beyond closing the drawer.
                if (adManager.rewardedInterstitialAd != null) {
                    adManager.rewardedInterstitialAd?.show(activity) { onRewardEarned() }
                    // The shown ad is cleared and a new one is requested, so each loaded ad is
                    // shown once.
                    adManager.rewardedInterstitialAd = null
                    adManager.loadAd()
                }
            } else {
                viewModel.onEvent(LoadCategory(menuItem.code))
                listState.scrollToItem(0)
            }
        }
    }
}
