/*
 * Turns a synchronous menu click into a launched coroutine, because the action it delegates to
 * suspends while the drawer closes and the list scrolls.
 */
package app.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import app.ads.RewardedInterstitialAdManager
import com.dallelia.androidcodes.core.ui.navigation.Route
import app.menu.MenuItem
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuItemClickHandler(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: HomeViewModel,
    private val listState: LazyListState,
    private val onNavigate: (Route) -> Unit,
    private val isPremium: Boolean,
    private val adManager: RewardedInterstitialAdManager,
    private val context: Context,
) : (MenuItem) -> Unit {
    override operator fun invoke(menuItem: MenuItem) {
        scope.launch {
            // The same scope is passed on so that the ad reward callback can later launch its own
            // coroutine.
            MenuItemActionCoroutine(drawerState, menuItem, viewModel, listState, onNavigate, isPremium, adManager, context, scope)()
        }
    }
}
