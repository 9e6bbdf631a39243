package review

import android.app.Activity
import app.model.Success
import app.onboarding.ShouldShowReviewUseCase
import com.google.android.play.core.review.ReviewManager
import timber.log.Timber

/**
 * Shows the Play in-app review prompt when the use case allows it.
 */
class ReviewManagerHelper(
    private val reviewManager: ReviewManager,
    private val showReviewUseCase: ShouldShowReviewUseCase,
) {

    /**
     * Requests the review flow and launches it on [activity]. An error result or a failed request
     * shows nothing; a failed request is logged.
     */
    suspend fun showReviewIfEligible(activity: Activity) {
        val result = showReviewUseCase()
        if (result is Success && result.value) {
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The flow's result does not tell whether the user reviewed, so it is ignored.
                    reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener { }
                } else {
                    Timber.e(task.exception?.message)
                }
            }
        }
    }
}
