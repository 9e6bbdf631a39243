/*
 * Screen state holding loading and completion flags plus an optional pending effect, null when
 * there is none.
 */
package onboarding.ui

data class OnBoardingState(
    val isLoading: Boolean = false,
    val isOnBoardingCompleted: Boolean = false,
    val effect: OnBoardingEffect? = null
)
