package org.koin.ksp.generated

import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import app.onboarding.FinishOnBoardingUseCase
import app.onboarding.ReadOnBoardingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.meta.annotations.ExternalDefinition

/**
 * This value must name the package the view model is declared for.
 */
@ExternalDefinition(value = "com.dallelia.androidcodes.feature.onboarding.screen")
public fun Module.defineComDalleliaAndroidcodesFeatureOnboardingScreenOnBoardingViewModel() {
    // Builds a new view model on each request; the dispatcher and both use cases must be resolvable.
    viewModel<OnBoardingViewModel> { _ ->
        OnBoardingViewModel(get<CoroutineDispatcher>(), get<ReadOnBoardingUseCase>(), get<FinishOnBoardingUseCase>())
    }
}
