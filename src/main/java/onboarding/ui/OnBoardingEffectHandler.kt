/*
 * Turns the result of reading the on-boarding flag into updates of the view model's stateFlow. An
 * error clears loading and sets a ShowError effect with the error's message. A success waits,
 * stores the flag, then sets a NavigateToRoute effect to Home or OnBoarding.
 */
package onboarding.ui

import com.dallelia.androidcodes.core.ui.navigation.Route
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import errors.toMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.model.AppResult
import app.model.ErrorWrapper
import app.model.Success

/**
 * Applies the result of reading the on-boarding flag to the view model's state.
 */
class OnBoardingEffectHandler(private val viewModel: OnBoardingViewModel) {

    suspend operator fun invoke(result: AppResult<Boolean>) {
        when (result) {
            is ErrorWrapper -> viewModel.stateFlow.update {
                it.copy(isLoading = false, effect = ShowError(result.error.toMessage()))
            }
            is Success -> {
                val isCompleted = result.value
                // The 5000 ms pause keeps the existing loading state before any flag or effect
                // changes, and the caller stays suspended for the whole wait.
                delay(5000)
                // The flag is written in its own update before the effect, so collectors may
                // briefly see the new flag while isLoading is still unchanged.
                viewModel.stateFlow.update {
                    it.copy(isOnBoardingCompleted = isCompleted)
                }
                if (isCompleted)
                    viewModel.stateFlow.update {
                        it.copy(isLoading = false, effect = NavigateToRoute(Route.Home))
                    }
                else
                    viewModel.stateFlow.update {
                        it.copy(isLoading = false, effect = NavigateToRoute(Route.OnBoarding))
                    }
            }
        }
    }
}
