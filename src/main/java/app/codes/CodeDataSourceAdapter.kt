/*
 * Forwards each repository call straight to the wrapped policy. The review-prompt question becomes
 * the policy's suspending eligibility check, and its result is returned as is.
 */
package app.codes

import app.consent.OnboardingPolicy
import repository.OnBoardingRepository

/**
 * Wraps an OnboardingPolicy as an OnBoardingRepository.
 */
class CodeDataSourceAdapter (
    val dataSource: OnboardingPolicy
) : OnBoardingRepository {
    override fun readOnBoarding() = dataSource.readOnBoarding()

    override fun finishOnBoarding() = dataSource.finishOnBoarding()

    override suspend fun shouldShowReview() = dataSource.isEligibleForPrompt()
}
