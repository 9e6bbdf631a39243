/*
 * Suspends for the repository's shouldShowReview answer and returns it unchanged.
 */
package app.onboarding

import repository.OnBoardingRepository

class ShouldShowReviewUseCase(private val repository: OnBoardingRepository) {
    suspend operator fun invoke() = repository.shouldShowReview()
}
