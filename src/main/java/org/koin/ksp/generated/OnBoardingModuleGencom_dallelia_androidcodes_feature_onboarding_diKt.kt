package org.koin.ksp.generated

import di.UseCaseModule
import onboarding.OnBoardingModule
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.CoreUiModule

// Only pulls in the use case and core UI modules.
public val com_dallelia_androidcodes_feature_onboarding_di_OnBoardingModule: Module
    get() = module(moduleDeclaration = {
        includes(UseCaseModule().getModule(), CoreUiModule().getModule())
    })

/**
 * The receiver is ignored, and each read returns a new Module with only those includes.
 */
public fun OnBoardingModule.getModule(): Module = com_dallelia_androidcodes_feature_onboarding_di_OnBoardingModule
