package app.codes

import app.consent.OnboardingPolicy
import app.repository.OnBoardingRepository

/**
 * Wraps an OnboardingPolicy as an OnBoardingRepository; declares no members beyond dataSource.
 */
class CodeDataSourceAdapter (
    val dataSource: OnboardingPolicy
) : OnBoardingRepository
