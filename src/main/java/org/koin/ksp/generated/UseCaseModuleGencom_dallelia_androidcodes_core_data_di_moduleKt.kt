/*
 * Builds a Koin module for the use cases. The property at the bottom creates one UseCaseModule,
 * includes CoreDataModule's module, and registers a singleton definition for each use case. Each
 * definition calls a private builder. The builder fetches CodesRepository or OnBoardingRepository
 * from the resolving scope and passes it to the matching provide function on UseCaseModule.
 * getModule is the public way to reach this module.
 */
package org.koin.ksp.generated

import app.onboarding.FinishOnBoardingUseCase
import app.onboarding.ReadOnBoardingUseCase
import app.onboarding.ShouldShowReviewUseCase
import app.tasks.GetCategoryCodesUseCase
import app.tasks.SearchInCodesUseCase
import app.tasks2.AddCodeToFavoritesUseCase
import app.tasks2.ClearAllFavoriteCodesUseCase
import app.tasks2.GetFavoriteCodesUseCase
import app.tasks2.RemoveCodeFromFavoritesUseCase
import di.CoreDataModule
import di.UseCaseModule
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.CodesRepository
import repository.OnBoardingRepository

/**
 * The property has a custom getter, so each call builds a fresh Module with its own UseCaseModule
 * instance instead of returning a cached one.
 */
public fun UseCaseModule.getModule(): Module = com_dallelia_androidcodes_core_data_di_module_UseCaseModule

/**
 * Builders take the scope Koin resolves in. scope.get throws when no definition for the repository
 * is reachable, so a loaded module must declare it.
 */
private fun UseCaseModule.buildAddCodeToFavorites(scope: Scope, parameters: ParametersHolder): AddCodeToFavoritesUseCase =
        this.provideAddCodeToFavoritesUseCase(scope.get<CodesRepository>())

private fun UseCaseModule.buildClearAllFavoriteCodes(scope: Scope, parameters: ParametersHolder):
        ClearAllFavoriteCodesUseCase = this.provideClearAllFavoriteCodesUseCase(
        scope.get<CodesRepository>())

/**
 * This builder and the other two onboarding ones depend on OnBoardingRepository, while the
 * favorites and code builders use CodesRepository.
 */
private fun UseCaseModule.buildFinishOnBoarding(scope: Scope, parameters: ParametersHolder): FinishOnBoardingUseCase =
        this.provideFinishOnBoarding(scope.get<OnBoardingRepository>())

/**
 * The provider is named for messages but returns GetCategoryCodesUseCase, which is the type it is
 * registered under below.
 */
private fun UseCaseModule.buildGetCategoryMessages(scope: Scope, parameters: ParametersHolder): GetCategoryCodesUseCase =
        this.provideGetCategoryMessages(scope.get<CodesRepository>())

private fun UseCaseModule.buildGetFavoriteCodes(scope: Scope, parameters: ParametersHolder): GetFavoriteCodesUseCase =
        this.provideGetFavoriteCodesUseCase(scope.get<CodesRepository>())

private fun UseCaseModule.buildReadOnBoarding(scope: Scope, parameters: ParametersHolder): ReadOnBoardingUseCase =
        this.provideReadOnBoarding(scope.get<OnBoardingRepository>())

private fun UseCaseModule.buildRemoveCodeFromFavorites(scope: Scope, parameters: ParametersHolder):
        RemoveCodeFromFavoritesUseCase = this.provideRemoveCodeFromFavoritesUseCase(
        scope.get<CodesRepository>())

private fun UseCaseModule.buildSearchInCodes(scope: Scope, parameters: ParametersHolder): SearchInCodesUseCase =
        this.provideSearchInCodesUseCase(scope.get<CodesRepository>())

private fun UseCaseModule.buildShouldShowReview(scope: Scope, parameters: ParametersHolder): ShouldShowReviewUseCase =
        this.provideShouldShowReviewUseCase(scope.get<OnBoardingRepository>())

// Registers every use case provided by UseCaseModule as a singleton bound to its own type.
public val com_dallelia_androidcodes_core_data_di_module_UseCaseModule: Module
    get() = module {
        // All nine definitions share this single UseCaseModule, so every provide call runs on the
        // same instance.
        val moduleInstance = UseCaseModule()
        // The included module's definitions load together with this one, so its declarations can
        // satisfy the builders' repository lookups.
        includes(CoreDataModule().getModule())
        // Koin creates a single on first request and reuses it afterwards, so each builder runs at
        // most once per Koin container that loads this module.
        single { parameters -> moduleInstance.buildAddCodeToFavorites(this, parameters) } bind AddCodeToFavoritesUseCase::class
        single { parameters -> moduleInstance.buildClearAllFavoriteCodes(this, parameters) } bind
                ClearAllFavoriteCodesUseCase::class
        single { parameters -> moduleInstance.buildFinishOnBoarding(this, parameters) } bind FinishOnBoardingUseCase::class
        single { parameters -> moduleInstance.buildGetCategoryMessages(this, parameters) } bind
                GetCategoryCodesUseCase::class
        single { parameters -> moduleInstance.buildGetFavoriteCodes(this, parameters) } bind GetFavoriteCodesUseCase::class
        single { parameters -> moduleInstance.buildReadOnBoarding(this, parameters) } bind ReadOnBoardingUseCase::class
        single { parameters -> moduleInstance.buildRemoveCodeFromFavorites(this, parameters) } bind
                RemoveCodeFromFavoritesUseCase::class
        single { parameters -> moduleInstance.buildSearchInCodes(this, parameters) } bind SearchInCodesUseCase::class
        single { parameters -> moduleInstance.buildShouldShowReview(this, parameters) } bind ShouldShowReviewUseCase::class
    }
