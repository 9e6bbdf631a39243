package app.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

import app.ads.DialogComponents
import app.callbacks.RestoreLambda
import app.composable.ComposableBlocks
import app.content.ControllerFactory
import app.content.ScreenLambda
import app.dependency.StateSaver
import app.dispatch.DestinationNavigator
import app.dispatch.NavigationController
import app.home.compose.StateAction
import app.onboarding.ViewModelAction
import app.tasks2.SuspendTask
import app.saving.SaveLambda

import com.dallelia.androidcodes.core.ui.common.LaunchedUiEffectHandler
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel

@Composable
fun OnBoardingScreen(
    onBoardingViewModel: OnBoardingViewModel
) {
    // An empty key array means the saved controller is never reset by key changes.
    val pagerCarouItemList = arrayOf<DestinationNavigator>()
    val context = LocalContext.current
    val saver = StateSaver(SaveLambda(7), RestoreLambda(context, 0))
    val controllerFactory = remember(context) { ControllerFactory(context, 8) }

    // The saver lets the controller survive configuration changes and saved-state restoration.
    val pageControls = rememberSaveable(
        *pagerCarouItemList,
        saver = saver,
        init = controllerFactory
    ) as NavigationController

    val effectContext = LocalContext.current

    // message and showAlert are passed into SuspendTask, which can set them from UI events.
    val message = remember { mutableStateOf("") }
    val showAlert = remember { mutableStateOf(false) }

    // Observe Events from ViewModel
    val uiStateWrapper = onBoardingViewModel.uiStateWrapper

    // Keyed on the controller and context, so the event handler is recreated when either changes.
    val onBoardingUiEvent = remember(pageControls, effectContext) {
        SuspendTask(pageControls, effectContext, message, showAlert, null, 3)
    }
    val onEffectsLaunched = remember(onBoardingViewModel) {
        ViewModelAction(onBoardingViewModel, 3)
    }

    LaunchedUiEffectHandler(uiStateWrapper, onBoardingUiEvent, onEffectsLaunched)

    // The dialog shows the message for as long as showAlert stays true.
    if (showAlert.value) {
        val alertMessage = message.value
        // Remembered without keys, so the dismiss action is created once while the dialog is
        // shown.
        val onDismiss = remember { StateAction(showAlert, 8) }
        DialogComponents.showAlertMessage(null, alertMessage, onDismiss)
    }

    Scaffold(
        content = ComposableBlocks.remembered(-1567128907, ScreenLambda(pageControls, 5))
    )
}
