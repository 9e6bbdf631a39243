package org.koin.ksp.generated

import codes.GetCategoryMessagesUseCase
import codes.SearchInCodesUseCase
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import di.UseCaseModule
import favorites.AddCodeToFavoritesUseCase
import favorites.ClearAllFavoriteCodesUseCase
import favorites.GetFavoriteCodesUseCase
import favorites.RemoveCodeFromFavoritesUseCase
import home.HomeModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ta.r_2
import ui.CoreUiModule

// Pulls in the use case and core UI modules and declares the HomeViewModel factory.
public val com_dallelia_androidcodes_feature_home_di_HomeModule: Module
    get() = module(moduleDeclaration = {
        includes(UseCaseModule().module, CoreUiModule().module)

        viewModel<HomeViewModel> { _ ->
            HomeViewModel(get<r_2>(), get<GetCategoryMessagesUseCase>(), get<SearchInCodesUseCase>(), get<GetFavoriteCodesUseCase>(), get<AddCodeToFavoritesUseCase>(), get<RemoveCodeFromFavoritesUseCase>(), get<ClearAllFavoriteCodesUseCase>())
        }
    })

/**
 * The receiver is ignored, and each read rebuilds the module with its includes. HomeViewModel
 * needs r_2 and all six use cases defined in the loaded modules, or Koin throws when the view
 * model is requested.
 */
public val HomeModule.`module`: Module
    get() = com_dallelia_androidcodes_feature_home_di_HomeModule
