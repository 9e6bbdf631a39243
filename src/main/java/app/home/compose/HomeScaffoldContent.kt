/*
 * Builds the home screen body inside a scaffold: a modal navigation drawer whose sheet is a
 * DrawerSheetContent and whose main area stacks an optional exit confirmation, the item list and
 * an optional alert. Two Boolean MutableState flags and a message string, all owned by the caller,
 * decide which dialogs show and what the alert says. The dialogs set their flag back to false when
 * closed, which drops them on the next recomposition. With gestures off, the drawer moves only
 * through calls on drawerState.
 */
package app.home.compose

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ads.DialogComponents
import app.ads.RewardedInterstitialAdManager
import app.home.list.ListComposables
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.navigation.Route
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: a modal navigation drawer laid out inside the scaffold's inner padding.
 */
class HomeScaffoldContent(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val listState: LazyListState,
    private val onNavigate: (Route) -> Unit,
    private val isPremium: Boolean,
    private val adManager: RewardedInterstitialAdManager,
    private val context: Context,
    private val uiState: State<HomeState>,
    private val exitDialogState: MutableState<Boolean>,
    private val messageDialogState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding by innerPadding keeps both the sheet and the content clear of the scaffold's
        // bars, and the transparent scrim leaves the content undimmed while the drawer is open.
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet {
                    // A new DrawerSheetContent is constructed on every composition of the sheet;
                    // it keeps no state of its own, so only the values passed in matter.
                    DrawerSheetContent(scope, drawerState, viewModel, listState, onNavigate, isPremium, adManager, context, uiState)(this)
                }
            },
            modifier = Modifier.padding(innerPadding),
            drawerState = drawerState,
            gesturesEnabled = false,
            scrimColor = Color.Transparent,
            content = {
                Column(Modifier.fillMaxSize()) {
                    // Confirming finishes the activity; dismissing or cancelling only hides the
                    // dialog.
                    if (exitDialogState.value) {
                        // Confirming requires context to be an Activity itself, since it is cast
                        // directly before finish is called.
                        DialogComponents.showConfirmDialog(
                            title = stringResource(R.string.feature_home_exit),
                            message = stringResource(R.string.feature_home_exit_dialog_message),
                            onDismissRequest = { exitDialogState.value = false },
                            onConfirmed = {
                                exitDialogState.value = false
                                (context as Activity).finish()
                            },
                            onCancelled = { exitDialogState.value = false }
                        )
                    }
                    // The list is read from the state's current value on every run; its events go
                    // to the view model's onEvent.
                    ListComposables.ItemList(isPremium, listState, uiState.value.items, viewModel::onEvent)
                }
                // The message dialog comes after the list; its text is messageState's value.
                if (messageDialogState.value) {
                    // A null title is passed, so the alert shows only the message text.
                    DialogComponents.showAlertMessage(null, messageState.value) {
                        // Clearing the flag is the only way this alert leaves the screen.
                        messageDialogState.value = false
                    }
                }
            },
        )
    }
}
