/*
 * Holds the one-off onboarding effects: navigation events or an error message.
 */
package onboarding.ui

import app.text.TextSource

sealed interface OnBoardingEffect

sealed interface NavigationEvent : OnBoardingEffect

data class ShowError(val message: TextSource) : OnBoardingEffect
