/*
 * Declares one Koin provider per use case, each building the use case from the repository its
 * constructor takes. There is no logic here; the only ordering need is that the repositories can
 * be resolved before any use case is requested.
 */
package di

import app.onboarding.FinishOnBoardingUseCase
import app.onboarding.ReadOnBoardingUseCase
import app.onboarding.ShouldShowReviewUseCase
import app.tasks.GetCategoryCodesUseCase
import app.tasks.SearchInCodesUseCase
import app.tasks2.AddCodeToFavoritesUseCase
import app.tasks2.ClearAllFavoriteCodesUseCase
import app.tasks2.GetFavoriteCodesUseCase
import app.tasks2.RemoveCodeFromFavoritesUseCase
import org.koin.core.annotation.Single
import repository.CodesRepository
import repository.OnBoardingRepository

/**
 * Each use case is a single instance per Koin container. Code use cases take CodesRepository;
 * onboarding and review use cases take OnBoardingRepository.
 */
class UseCaseModule {

    /**
     * Return types come from the constructor calls, so each provider is typed as its concrete use
     * case class; this one builds GetCategoryCodesUseCase even though its name mentions messages.
     */
    @Single
    fun provideGetCategoryMessages(codesRepository: CodesRepository) = GetCategoryCodesUseCase(codesRepository)

    @Single
    fun provideSearchInCodesUseCase(codesRepository: CodesRepository) = SearchInCodesUseCase(codesRepository)

    @Single
    fun provideFinishOnBoarding(appRepository: OnBoardingRepository) = FinishOnBoardingUseCase(appRepository)

    @Single
    fun provideReadOnBoarding(appRepository: OnBoardingRepository) = ReadOnBoardingUseCase(appRepository)

    @Single
    fun provideGetFavoriteCodesUseCase(codesRepository: CodesRepository) = GetFavoriteCodesUseCase(codesRepository)

    @Single
    fun provideAddCodeToFavoritesUseCase(codesRepository: CodesRepository) = AddCodeToFavoritesUseCase(codesRepository)

    @Single
    fun provideRemoveCodeFromFavoritesUseCase(codesRepository: CodesRepository) =
        RemoveCodeFromFavoritesUseCase(codesRepository)

    @Single
    fun provideClearAllFavoriteCodesUseCase(codesRepository: CodesRepository) = ClearAllFavoriteCodesUseCase(codesRepository)

    @Single
    fun provideShouldShowReviewUseCase(appRepository: OnBoardingRepository) = ShouldShowReviewUseCase(appRepository)
}
