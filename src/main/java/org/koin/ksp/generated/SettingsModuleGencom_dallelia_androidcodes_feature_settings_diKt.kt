/*
 * Provides an empty Koin module for settings, rebuilt on each read.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module
import settings.SettingsModule

// Declares no definitions.
public val com_dallelia_androidcodes_feature_settings_di_SettingsModule: Module
    get() = module(moduleDeclaration = {
    })

/**
 * Loading it adds no definitions, and the receiver is ignored.
 */
public fun SettingsModule.getModule(): Module = com_dallelia_androidcodes_feature_settings_di_SettingsModule
