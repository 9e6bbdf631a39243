// Koin's registration members used below are @PublishedApi internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package org.koin.ksp.generated

import android.content.Context
import app.AppModule
import app.billing.BillingLifecycleObserver
import com.google.android.play.core.appupdate.AppUpdateManager
import home.HomeModule
import onboarding.OnBoardingModule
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
import settings.SettingsModule

/**
 * Builds a module whose declaration creates one AppModule and includes the home, onboarding and
 * settings modules. It then registers two root-scope singletons produced by that AppModule, and
 * finally the onboarding view model.
 */
public fun getCom_dallelia_androidcodes_di_AppModule(): Module = module(moduleDeclaration =  {
  val instance_2: AppModule = AppModule()
  includes(HomeModule().getModule(), OnBoardingModule().getModule(), SettingsModule().getModule())
  instance_2.apply {
    var _q: Qualifier? = null
    // Inside apply, this is the AppModule, so the module is captured explicitly for indexing and
    // binding.
    val scope = this@module
    // The Context lookup runs only when the singleton is first resolved, not when this module is
    // built. A Context definition must therefore be loaded by that time.
    val def = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppUpdateManager::class, _q, { _ -> provideAppUpdateManager(get<Context>(null, null)) }, Kind.Singleton, emptyList())).also { scope.indexPrimaryType(it) }
    // Only a module marked for creation at start queues the singleton for eager construction.
    if (scope._createdAtStart) scope.prepareForCreationAtStart(def)
    KoinDefinition(module = scope, factory = def).bind(AppUpdateManager::class)
    var _q_2: Qualifier? = null
    val scope_2 = this@module
    // Same pattern as above: the billing observer is built once, from the shared Context.
    val def_2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BillingLifecycleObserver::class, _q_2, { _ -> provideBillingClientLifecycle(get<Context>(null, null)) }, Kind.Singleton, emptyList())).also { scope_2.indexPrimaryType(it) }
    if (scope_2._createdAtStart) scope_2.prepareForCreationAtStart(def_2)
    KoinDefinition(module = scope_2, factory = def_2).bind(BillingLifecycleObserver::class)
  }
  defineComDalleliaAndroidcodesFeatureOnboardingScreenOnBoardingViewModel()
})

public fun AppModule.getModule(): Module = getCom_dallelia_androidcodes_di_AppModule()
