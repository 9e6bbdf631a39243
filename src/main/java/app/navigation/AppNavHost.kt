package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dallelia.androidcodes.core.ui.navigation.Route
import about.ui.AboutUsScreen
import app.ui.SettingsScreens
import com.dallelia.androidcodes.feature.home.screen.home.HomeScreen
import onboarding.ui.OnBoardingScreen
import ui.InfoScreen

/**
 * Top-level navigation host of the app, starting at [Route.Splash].
 *
 * @param navController Controller used to navigate between app destinations.
 * @param modifier Modifier applied to the host.
 * @param onNavigateUp Invoked when the user navigates up from a destination.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier,
    onNavigateUp: () -> Unit
) {
    // Route.Splash is the start route and must be among the destinations the builder registers.
    NavHost(navController = navController, startDestination = Route.Splash, modifier = modifier) {
        // The splash destination shows nothing: the splash screen covers it until the decision.
        composable<Route.Splash> { }

        composable<Route.OnBoarding> {
            OnBoardingScreen(onFinish = {
                navController.navigate(Route.Home) {
                    popUpTo<Route.OnBoarding> { inclusive = true }
                }
            })
        }

        composable<Route.Home> {
            HomeScreen(onNavigate = { route -> navController.navigate(route) })
        }

        composable<Route.Info> { InfoScreen(onNavigateUp = onNavigateUp) }

        composable<Route.Settings> {
            SettingsScreens.showSettingsScreen(
                onNavigateUp = onNavigateUp,
                onAction = { route -> navController.navigate(route) }
            )
        }

        composable<Route.About> { AboutUsScreen(onNavigateUp = onNavigateUp) }
    }
}
