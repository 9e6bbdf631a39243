/*
 * Builds the Home screen from HomeViewModel's state. The top bar switches between the title bar
 * and the search field on state.topBar. The body is handed to HomeScaffoldContent with the drawer,
 * the list state, the view model and the three dialog states. Effects from the view model become a
 * message in a dialog and are then reported consumed with ClearAll. Back only raises the
 * exit-dialog flag.
 */
package com.dallelia.androidcodes.feature.home.screen.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ads.RewardedInterstitialAdManager
import app.billing.BillingLifecycleObserver
import app.compose.showSearchField
import app.compose.showTopBar
import app.home.compose.ChangeTopBar
import app.home.compose.ClearAll
import app.home.compose.HomeScaffoldContent
import app.home.compose.OpenDrawerCoroutine
import app.home.compose.UpdateSearchQuery
import app.menu.GenericNav
import app.menu.TopBarMode
import com.dallelia.androidcodes.core.ui.common.LaunchedUiEffectHandler
import com.dallelia.androidcodes.core.ui.navigation.Route
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The Home screen: the top bar (title or search field), the drawer menu and the list of codes.
 * Back asks to exit; an error of the view model shows in the message dialog.
 */
@Composable
fun HomeScreen(
    onNavigate: (Route) -> Unit,
    viewModel: HomeViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val listState = rememberLazyListState()
    val keyboard = LocalSoftwareKeyboardController.current
    val adManager: RewardedInterstitialAdManager = koinInject()
    val billing: BillingLifecycleObserver = koinInject()
    // Premium means the billing observer holds at least one premium product id, and the value
    // recomposes whenever that set changes.
    val isPremium = billing.premiumProductIds.collectAsState().value.isNotEmpty()
    // Kept as a State because HomeScaffoldContent takes the State itself; the state delegate below
    // reads the same value.
    val uiState = viewModel.uiState.collectAsState()

    // These three flags are shared with HomeScaffoldContent; messageState holds the resolved
    // effect text for the message dialog.
    val exitDialogState = remember { mutableStateOf(false) }
    val messageDialogState = remember { mutableStateOf(false) }
    val messageState = remember { mutableStateOf("") }

    // Back is intercepted: it only raises the exit-dialog flag and never pops the screen here.
    BackHandler { exitDialogState.value = true }

    // Each effect is resolved with the current context and shown in the message dialog; the
    // handler then sends ClearAll, always after the text is set.
    LaunchedUiEffectHandler(
        viewModel.effect,
        { effect ->
            messageState.value = effect.asString(context)
            messageDialogState.value = true
        },
        { viewModel.onEvent(ClearAll) }
    )

    // Remembered, so the search field's text collector is not restarted on each recomposition.
    val onQueryChange = remember(viewModel) { { query: String -> viewModel.onEvent(UpdateSearchQuery(query)) } }
    val state by uiState

    Scaffold(
        topBar = {
            if (state.topBar == TopBarMode.Search) {
                showSearchField(
                    query = state.query,
                    modifier = null,
                    onTextChanged = onQueryChange,
                    onSearch = { keyboard?.hide() },
                    // Closing the search shows the stored category again from its top.
                    onCloseClicked = {
                        viewModel.onEvent(ChangeTopBar(GenericNav))
                        scope.launch { listState.scrollToItem(0) }
                    }
                )
            } else {
                showTopBar(
                    title = state.title.asString(context),
                    onNavigationIconClicked = { scope.launch { OpenDrawerCoroutine(drawerState, 0)() } },
                    onSearchClicked = {
                        viewModel.onEvent(ChangeTopBar(TopBarMode.Search))
                        scope.launch { listState.scrollToItem(0) }
                    }
                )
            }
        }
    ) { innerPadding ->
        HomeScaffoldContent(
            drawerState, scope, viewModel, listState, onNavigate, isPremium, adManager, context,
            uiState, exitDialogState, messageDialogState, messageState
        )(innerPadding)
    }
}
