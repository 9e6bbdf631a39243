/*
 * Event that carries the target Route for navigation to open.
 */
package onboarding.ui

import com.dallelia.androidcodes.core.ui.navigation.Route

data class NavigateToRoute(val route: Route) : NavigationEvent
