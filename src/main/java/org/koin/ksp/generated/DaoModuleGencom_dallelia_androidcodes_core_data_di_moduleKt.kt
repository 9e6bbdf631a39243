package org.koin.ksp.generated

import com.dallelia.androidcodes.core.data.local.db.AppDatabase
import dao.CodesDao
import di.CodesDaoModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

// Single CodesDao taken from the AppDatabase; the provider instance is shared by the definition.
public val com_dallelia_androidcodes_core_data_di_module_DaoModule: Module
    get() = module(moduleDeclaration = {
        val _koinToValue0 = CodesDaoModule()
        single<CodesDao> { _ ->
            (_koinToValue0.provideCodesDao(get<AppDatabase>()))
        }.bind(CodesDao::class)
    })

/**
 * Each call builds a new Module and a new CodesDaoModule provider, and the receiver is never used,
 * so every CodesDaoModule instance yields the same definitions.
 */
public fun CodesDaoModule.getModule(): Module = com_dallelia_androidcodes_core_data_di_module_DaoModule
