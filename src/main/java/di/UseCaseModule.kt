package di

import codes.GetCategoryMessagesUseCase
import codes.SearchInCodesUseCase
import favorites.AddCodeToFavoritesUseCase
import favorites.ClearAllFavoriteCodesUseCase
import favorites.GetFavoriteCodesUseCase
import favorites.RemoveCodeFromFavoritesUseCase
import org.koin.core.annotation.Single
import preferences.FinishOnBoardingUseCase
import preferences.ReadOnBoardingUseCase
import preferences.ShouldShowReviewUseCase
import repository.AppRepository
import repository.CodesRepository

/**
 * Each use case is a single instance per Koin container. Code use cases take CodesRepository;
 * onboarding and review use cases take AppRepository.
 */
class UseCaseModule {

    /**
     * Koin resolves these repositories by type, so each one needs a matching binding in another
     * module.
     */
    @Single
    fun provideGetCategoryMessages(codesRepository: CodesRepository) = GetCategoryMessagesUseCase(codesRepository)

    @Single
    fun provideSearchInCodesUseCase(codesRepository: CodesRepository) = SearchInCodesUseCase(codesRepository)

    @Single
    fun provideFinishOnBoarding(appRepository: AppRepository) = FinishOnBoardingUseCase(appRepository)

    @Single
    fun provideReadOnBoarding(appRepository: AppRepository) = ReadOnBoardingUseCase(appRepository)

    @Single
    fun provideGetFavoriteCodesUseCase(codesRepository: CodesRepository) = GetFavoriteCodesUseCase(codesRepository)

    @Single
    fun provideAddCodeToFavoritesUseCase(codesRepository: CodesRepository) = AddCodeToFavoritesUseCase(codesRepository)

    @Single
    fun provideRemoveCodeFromFavoritesUseCase(codesRepository: CodesRepository) =
        RemoveCodeFromFavoritesUseCase(codesRepository)

    @Single
    fun provideClearAllFavoriteCodesUseCase(codesRepository: CodesRepository) = ClearAllFavoriteCodesUseCase()

    @Single
    fun provideShouldShowReviewUseCase(appRepository: AppRepository) = ShouldShowReviewUseCase(appRepository)
}
