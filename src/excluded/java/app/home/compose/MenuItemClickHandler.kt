package app.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import app.ads.RewardedAdManager
import app.navigation.NavigateLambda
import app.menu.MenuItem
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (MenuItem) -> Unit, so it can be passed directly wherever a menu-click lambda is
 * expected.
 */
class MenuItemClickHandler(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: HomeViewModel,
    private val navState: LazyListState,
    private val onNavigate: NavigateLambda,
    private val showAds: Boolean,
    private val adManager: RewardedAdManager,
    private val context: Context,
) : (MenuItem) -> Unit {
    override operator fun invoke(menuItem: MenuItem) {
        // Closing the drawer and scrolling suspend, so the work runs in scope while the click
        // returns at once.
        scope.launch {
            MenuItemActionCoroutine(drawerState, menuItem, viewModel, navState, onNavigate, showAds, adManager, context, scope).also { it() }
        }
    }
}
