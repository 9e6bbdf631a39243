package repository

import app.model.AppResult
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings: the onboarding flag and the review prompt.
 */
interface OnBoardingRepository {
    fun readOnBoarding(): Flow<AppResult<Boolean>>

    fun finishOnBoarding(): Flow<AppResult<Unit>>

    suspend fun shouldShowReview(): AppResult<Boolean>
}
