// Koin's registration members used below are @PublishedApi internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package org.koin.ksp.generated

import android.content.Context
import app.ads.RewardedInterstitialAdManager
import app.onboarding.ShouldShowReviewUseCase
import app.services.ViewService
import com.google.android.play.core.review.ReviewManager
import di.UseCaseModule
import kotlinx.coroutines.CoroutineDispatcher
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
import review.ReviewManagerHelper
import ui.CoreUiModule

/**
 * One CoreUiModule instance is shared by all five provider lambdas of this module build.
 */
public fun getCom_dallelia_androidcodes_core_ui_di_CoreUiModule(): Module = module(moduleDeclaration =  {
  val instance_3: CoreUiModule = CoreUiModule()
  includes(UseCaseModule().getModule())
  var _q: Qualifier? = null
  val def = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoroutineDispatcher::class, _q,
      { _ -> instance_3.provideCoroutineDispatcher() },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def)
  KoinDefinition(module=this, factory=def).bind(CoroutineDispatcher::class)
  var _q_2: Qualifier? = null
  val def2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,ReviewManager::class, _q_2,
      { _ -> instance_3.provideReviewManager(get<Context>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def2)
  KoinDefinition(module=this, factory=def2).bind(ReviewManager::class)
  var _q_3: Qualifier? = null
  val def3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,ReviewManagerHelper::class, _q_3,
      { _ -> instance_3.provideReviewManagerHelper(get<ReviewManager>(null, null), get<ShouldShowReviewUseCase>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def3)
  KoinDefinition(module=this, factory=def3).bind(ReviewManagerHelper::class)
  var _q_4: Qualifier? = null
  val def4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,RewardedInterstitialAdManager::class, _q_4,
      { _ -> instance_3.provideRewardedInterstitialAdManager(get<Context>(null, null)) },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def4)
  KoinDefinition(module=this, factory=def4).bind(RewardedInterstitialAdManager::class)
  var _q_5: Qualifier? = null
  val def5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,ViewService::class, _q_5,
      { _ -> instance_3.provideViewService() },
      Kind.Singleton, emptyList())).also { indexPrimaryType(it) }
  if (this._createdAtStart) prepareForCreationAtStart(def5)
  KoinDefinition(module=this, factory=def5).bind(ViewService::class)
})

/**
 * Ignores its receiver and builds a fresh Module on each call, so every call also creates a new
 * CoreUiModule. That module includes the use-case module and registers five unqualified root-scope
 * singletons, each bound to its own class. ReviewManagerHelper depends on the ReviewManager
 * defined beside it and on ShouldShowReviewUseCase, which this block does not define. Both of
 * these, like the Context needed by the review and ad managers, are looked up only when the helper
 * or manager is first requested, so they must be loaded by then.
 */
public fun CoreUiModule.getModule(): Module = getCom_dallelia_androidcodes_core_ui_di_CoreUiModule()
