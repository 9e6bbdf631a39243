/*
 * Renders the drawer's menu from the fixed MenuItems.items and marks the entry that matches the
 * current state's category. Each click goes to a MenuItemClickHandler built from the same
 * dependencies the scaffold passes in.
 */
package app.home.compose

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ads.RewardedInterstitialAdManager
import com.dallelia.androidcodes.core.ui.navigation.Route
import app.compose.showItemList
import app.menu.MenuItems
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the modal drawer sheet: the menu list, whose clicks are handled by
 * [MenuItemClickHandler].
 */
class DrawerSheetContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: HomeViewModel,
    private val listState: LazyListState,
    private val onNavigate: (Route) -> Unit,
    private val isPremium: Boolean,
    private val adManager: RewardedInterstitialAdManager,
    private val context: Context,
    private val uiState: State<HomeState>,
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // Reading through the delegate subscribes this composable, so a new category recomposes
        // the list.
        val state by uiState
        // The menu entries are the same on every call; only the selected category varies.
        val items = MenuItems.items

        showItemList(
            items = items,
            selectedCategory = state.category,
            onItemClick = remember(scope, drawerState, viewModel, listState, onNavigate, isPremium, adManager, context) {
                // remember is keyed on all eight dependencies, so the handler is rebuilt only when
                // one of them changes. Otherwise the list sees the same click lambda across
                // recompositions.
                MenuItemClickHandler(scope, drawerState, viewModel, listState, onNavigate, isPremium, adManager, context)
            },
        )
    }
}
