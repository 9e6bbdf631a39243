package org.koin.ksp.generated

import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import intro.FinishOnBoardingUseCase
import intro.ReadOnBoardingUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.meta.annotations.ExternalDefinition
import ta.r_2

/**
 * This value must name the package the view model is declared for.
 */
@ExternalDefinition(value = "com.dallelia.androidcodes.feature.onboarding.screen")
public fun Module.defineComDalleliaAndroidcodesFeatureOnboardingScreenOnBoardingViewModel() {
    // Builds a new view model on each request; r_2 and both use cases must be resolvable.
    viewModel<OnBoardingViewModel> { _ ->
        OnBoardingViewModel(get<r_2>(), get<ReadOnBoardingUseCase>(), get<FinishOnBoardingUseCase>())
    }
}
