/*
 * Registers the encrypted AppDatabase and its SupportOpenHelperFactory as singletons through one
 * shared DatabaseModule, and includes the DAO module. The factory is built from the DbPassPhrase,
 * and the database from the Context and that factory. Koin resolves lazily, so declaration order
 * here does not matter.
 */
package org.koin.ksp.generated

import android.content.Context
import com.dallelia.androidcodes.core.data.local.db.AppDatabase
import com.dallelia.androidcodes.core.data.local.db.DbPassPhrase
import di.CodesDaoModule
import di.DatabaseModule
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

// Encrypted database singletons; the DAO module is included as well.
public val com_dallelia_androidcodes_core_data_di_module_RoomModule: Module
    get() = module(moduleDeclaration = {
        val _koinToValue1 = DatabaseModule()
        includes(CodesDaoModule().getModule())

        single<AppDatabase> { _ ->
            (_koinToValue1.provideAppDatabase(get<Context>(), get<SupportOpenHelperFactory>()))
        }.bind(AppDatabase::class)

        single<SupportOpenHelperFactory> { _ ->
            (_koinToValue1.provideSupportFactory(get<DbPassPhrase>()))
        }.bind(SupportOpenHelperFactory::class)
    })

/**
 * The receiver is ignored and each call rebuilds the module. Context and DbPassPhrase must come
 * from other loaded modules, or Koin throws when resolving AppDatabase.
 */
public fun DatabaseModule.getModule(): Module = com_dallelia_androidcodes_core_data_di_module_RoomModule
