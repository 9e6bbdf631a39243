package org.koin.ksp.generated

import app.tasks.GetCategoryCodesUseCase
import app.tasks.SearchInCodesUseCase
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import di.UseCaseModule
import app.tasks2.AddCodeToFavoritesUseCase
import app.tasks2.ClearAllFavoriteCodesUseCase
import app.tasks2.GetFavoriteCodesUseCase
import app.tasks2.RemoveCodeFromFavoritesUseCase
import home.HomeModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineDispatcher
import ui.CoreUiModule

// Pulls in the use case and core UI modules and declares the HomeViewModel factory.
public val com_dallelia_androidcodes_feature_home_di_HomeModule: Module
    get() = module(moduleDeclaration = {
        includes(UseCaseModule().getModule(), CoreUiModule().getModule())

        viewModel<HomeViewModel> { _ ->
            HomeViewModel(get<CoroutineDispatcher>(), get<GetCategoryCodesUseCase>(), get<SearchInCodesUseCase>(), get<GetFavoriteCodesUseCase>(), get<AddCodeToFavoritesUseCase>(), get<RemoveCodeFromFavoritesUseCase>(), get<ClearAllFavoriteCodesUseCase>())
        }
    })

/**
 * The receiver is ignored, and each read rebuilds the module with its includes. HomeViewModel
 * needs the CoroutineDispatcher and all six use cases defined in the loaded modules, or Koin
 * throws when the view model is requested.
 */
public fun HomeModule.getModule(): Module = com_dallelia_androidcodes_feature_home_di_HomeModule
