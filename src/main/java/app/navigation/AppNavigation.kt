package app.navigation

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import app.ads.DialogComponents
import com.dallelia.androidcodes.core.ui.common.LaunchedUiEffectHandler
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import kotlinx.coroutines.delay
import onboarding.ui.ConsumeEffect
import onboarding.ui.NavigateToRoute
import onboarding.ui.OnBoardingEffect
import onboarding.ui.ShowError
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * The app's root: it follows the onboarding effects (splash decision or fatal error) and hosts
 * the navigation graph.
 */
@Composable
fun AppNavigation(
    onBoardingViewModel: OnBoardingViewModel = koinViewModel()
) {
    // The saver lets the controller survive configuration changes and saved-state restoration.
    val navController = rememberNavController()

    val effectContext = LocalContext.current

    // message and showAlert are set by the effect handler below.
    val message = remember { mutableStateOf("") }
    val showAlert = remember { mutableStateOf(false) }

    // Observe Events from ViewModel
    val effects = onBoardingViewModel.effect

    // Keyed on the controller and context, so the event handler is recreated when either changes.
    val onBoardingUiEvent: suspend (OnBoardingEffect) -> Unit = remember(navController, effectContext) {
        { event ->
            runCatching {
                when (event) {
                    // Pops the whole back stack (the splash, or the onboarding after Finish), so
                    // Back does not return to it. The graph is read here only: an error can come
                    // before the host has set it.
                    is NavigateToRoute -> {
                        val graph = navController.graph
                        navController.navigate(event.route, navOptions {
                            popUpTo(graph.id) { inclusive = true }
                        })
                    }
                    is ShowError -> {
                        message.value = event.message.asString(effectContext)
                        showAlert.value = true
                        // The message stays visible for 5000 ms, then the process ends.
                        delay(5000L)
                        showAlert.value = false
                        exitProcess(0)
                    }
                }
            }.onFailure {
                // Any failure here is reported, not propagated to the caller.
                Timber.e(it)
            }
        }
    }
    val onEffectsLaunched = remember(onBoardingViewModel) {
        { onBoardingViewModel.onEvent(ConsumeEffect) }
    }

    LaunchedUiEffectHandler(effects, onBoardingUiEvent, onEffectsLaunched)

    // The dialog shows the message for as long as showAlert stays true.
    if (showAlert.value) {
        DialogComponents.showAlertMessage(null, message.value) { showAlert.value = false }
    }

    Scaffold { innerPadding ->
        AppNavHost(
            navController,
            Modifier.consumeWindowInsets(innerPadding).padding(innerPadding),
            onNavigateUp = { navController.navigateUp() }
        )
    }
}
