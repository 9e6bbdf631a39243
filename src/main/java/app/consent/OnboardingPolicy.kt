package app.consent

import app.model.AppResult
import kotlinx.coroutines.flow.Flow

/**
 * The local settings store behind the onboarding flag and the launch count.
 */
interface OnboardingPolicy {
    fun readOnBoarding(): Flow<AppResult<Boolean>>

    fun finishOnBoarding(): Flow<AppResult<Unit>>

    suspend fun isEligibleForPrompt(): AppResult<Boolean>
}
