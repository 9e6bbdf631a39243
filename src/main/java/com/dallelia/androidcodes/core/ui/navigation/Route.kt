/*
 * The app's destinations as serializable objects, so each can be handed to navigation as a route;
 * Home reports them through onNavigate.
 */
package com.dallelia.androidcodes.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route {
    @Serializable
    data object Splash : Route

    @Serializable
    data object OnBoarding : Route

    @Serializable
    data object Home : Route

    @Serializable
    data object Info : Route

    @Serializable
    data object Settings : Route

    @Serializable
    data object About : Route
}
