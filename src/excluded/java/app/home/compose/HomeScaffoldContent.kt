package app.home.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ads.RewardedAdManager
import app.navigation.NavigateLambda
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: a modal navigation drawer laid out inside the scaffold's inner padding.
 */
class HomeScaffoldContent(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val navState: LazyListState,
    private val onNavigate: NavigateLambda,
    private val showAds: Boolean,
    private val adManager: RewardedAdManager,
    private val context: Context,
    private val topBarState: MutableState<UiState>,
    private val bottomBarState: MutableState<*>,
    private val fabState: MutableState<*>,
    private val dialogState: MutableState<*>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Gestures are off, so the drawer opens and closes only through drawerState. A transparent
        // scrim leaves the content undimmed while the drawer is open.
        ModalNavigationDrawer(
            drawerContent = {
                DrawerContent(scope, drawerState, viewModel, navState, onNavigate, showAds, adManager, context, topBarState)()
            },
            modifier = Modifier.padding(innerPadding),
            drawerState = drawerState,
            gesturesEnabled = false,
            scrimColor = Color.Transparent,
            content = {
                HomeMainContent(bottomBarState, context, showAds, navState, viewModel, topBarState, fabState, dialogState)()
            },
        )
    }
}
