/*
 * Koin module of shared UI singletons. Each @Single function is called once per container: the IO
 * dispatcher, the Play review manager, the review helper built on it, the rewarded interstitial ad
 * manager and a view service. Koin fills each function's parameters from other definitions, so the
 * helper gets the same ReviewManager instance that provideReviewManager created.
 */
package ui

import android.content.Context
import app.ads.RewardedInterstitialAdManager
import app.onboarding.ShouldShowReviewUseCase
import app.services.ViewService
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.Single
import review.ReviewManagerHelper

class CoreUiModule {

    /**
     * The view models run their use cases (asset, DataStore and database work) on this dispatcher.
     */
    @Single
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Single
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

    @Single
    fun provideReviewManagerHelper(reviewManager: ReviewManager, showReviewUseCase: ShouldShowReviewUseCase) =
        ReviewManagerHelper(reviewManager, showReviewUseCase)

    @Single
    fun provideRewardedInterstitialAdManager(context: Context) = RewardedInterstitialAdManager(context)

    @Single
    fun provideViewService() = ViewService()
}
