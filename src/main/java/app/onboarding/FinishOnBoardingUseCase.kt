package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import repository.OnBoardingRepository

/**
 * Gives the block that stores the onboarding flag; the read flow then emits the new value.
 */
class FinishOnBoardingUseCase(private val repository: OnBoardingRepository) {
    operator fun invoke(): suspend CoroutineScope.() -> Unit = {
        repository.finishOnBoarding().collect()
    }
}
