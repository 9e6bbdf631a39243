package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dispatch.NavigationController
import app.host.NavigationHost
import app.ui.UiModifier

import com.dallelia.androidcodes.core.ui.navigation.Route

/**
 * Top-level navigation host of the app, starting at [Route.Splash].
 *
 * @param navController Controller used to navigate between app destinations.
 * @param modifier Modifier applied to the host.
 * @param onNavigateUp Invoked when the user navigates up from a destination.
 */
@Composable
fun AppNavHost(
    navController: NavigationController,
    modifier: UiModifier,
    onNavigateUp: () -> Unit
) {
    // Keyed on both arguments, so the graph builder is rebuilt only when the controller or
    // callback changes.
    val builder = remember(navController, onNavigateUp) {
        NavHostLambda(0, onNavigateUp, navController)
    }
    // Route.Splash is the start route and must be among the destinations the builder registers.
    NavigationHost.host(
        navController,
        Route.Splash,
        modifier,
        null,
        null,
        null,
        null,
        null,
        null,
        builder
    )
}
