/*
 * Returns the repository's readOnBoarding flow as is, asking the repository again on every call.
 */
package app.onboarding

import repository.OnBoardingRepository

class ReadOnBoardingUseCase(private val repository: OnBoardingRepository) {
    operator fun invoke() = repository.readOnBoarding()
}
