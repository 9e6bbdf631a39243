// Koin's registration members used below are @PublishedApi internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package org.koin.ksp.generated

import android.content.Context
import app.codes.CodeDataSourceAdapter
import app.codes.CodeRepository
import app.consent.CodesRepository
import app.consent.CodesRepositoryImpl
import app.consent.OnboardingPolicy
import app.consent.OnboardingSettings
import com.dallelia.androidcodes.core.data.local.db.DbPassPhrase
import dao.CodesDao
import di.CoreDataModule
import di.DatabaseModule
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.OnBoardingRepository
import repository.CodesRepository as CodeRepositoryContract

/**
 * Includes the database module, then registers five unqualified root-scope singletons. Several are
 * found only through their bound interface: the adapter's OnboardingPolicy lookup lands on the
 * OnboardingSettings instance, and CodeRepository's CodesRepository lookup lands on
 * CodesRepositoryImpl. CodesDao and Context are not defined in this block, so some loaded module
 * must supply them before those singletons are first requested. DbPassPhrase has no extra binding
 * and is found only by its own class. CodeRepository is bound to repository.CodesRepository, which
 * is imported under another name because app.consent has a type with the same simple name.
 */
public fun getCom_dallelia_androidcodes_core_data_di_module_CoreDataModule(): Module = module(moduleDeclaration =  {
  includes(DatabaseModule().getModule())
  var _q: Qualifier? = null
  val def = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CodesRepositoryImpl::class, _q,
      { _ -> CodesRepositoryImpl(get<CodesDao>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def)
  KoinDefinition(module=this, factory=def).bind(CodesRepository::class)
  var _q_2: Qualifier? = null
  val def2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,OnboardingSettings::class, _q_2,
      { _ -> OnboardingSettings(get<Context>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def2)
  KoinDefinition(module=this, factory=def2).bind(OnboardingPolicy::class)
  var _q_3: Qualifier? = null
  val def3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,DbPassPhrase::class, _q_3,
      { _ -> DbPassPhrase(get<Context>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def3)
  KoinDefinition(module=this, factory=def3)
  var _q_4: Qualifier? = null
  val def4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,CodeDataSourceAdapter::class, _q_4,
      { _ -> CodeDataSourceAdapter(get<OnboardingPolicy>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def4)
  KoinDefinition(module=this, factory=def4).bind(OnBoardingRepository::class)
  var _q_5: Qualifier? = null
  val def5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,CodeRepository::class, _q_5,
      { _ -> CodeRepository(get<Context>(null, null), get<CodesRepository>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def5)
  KoinDefinition(module=this, factory=def5).bind(CodeRepositoryContract::class)
})

/**
 * Ignores its receiver: each call runs the builder again and returns a new Module with its own
 * definitions.
 */
public fun CoreDataModule.getModule(): Module = getCom_dallelia_androidcodes_core_data_di_module_CoreDataModule()
