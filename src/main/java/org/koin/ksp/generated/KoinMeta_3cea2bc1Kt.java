/*
 * Records Koin metadata annotations for four definitions that share the core UI module tag; each
 * annotation names the provider function, the type it binds and any named dependencies. The
 * annotated methods have empty bodies, so all the information sits in the annotation values. Every
 * get_KSP_ method without the $annotations suffix just returns Unit.INSTANCE.
 */
package org.koin.ksp.generated;

import org.koin.meta.annotations.MetaDefinition;

import kotlin.Unit;

public final class KoinMeta_3cea2bc1Kt {
    /**
     * Each dependency is written as parameterName:fully qualified type, and this provider asks
     * only for an Android Context.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.ui.di.provideReviewManager", binds = "com.google.android.play.core.review.ReviewManager", moduleTagId = "44zayo:ComDalleliaAndroidcodesCoreUiDiCoreUiModule", dependencies = {"context:android.content.Context"})
    public static void get_KSP_ComGoogleAndroidPlayCoreReviewReviewManager$annotations() {
    }

    @MetaDefinition(value = "com.dallelia.androidcodes.core.ui.di.provideRewardedInterstitialAdManager", binds = "com.dallelia.androidcodes.core.ui.ads.RewardedInterstitialAdManager", moduleTagId = "44zayo:ComDalleliaAndroidcodesCoreUiDiCoreUiModule", dependencies = {"context:android.content.Context"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreUiAdsRewardedInterstitialAdManager$annotations() {
    }

    /**
     * Depends on the ReviewManager bound just above and on ShouldShowReviewUseCase, which
     * KoinMeta_8a19abcaKt binds under the use-case module tag.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.ui.di.provideReviewManagerHelper", binds = "com.dallelia.androidcodes.core.ui.util.ReviewManagerHelper", moduleTagId = "44zayo:ComDalleliaAndroidcodesCoreUiDiCoreUiModule", dependencies = {"reviewManager:com.google.android.play.core.review.ReviewManager", "showReviewUseCase:com.dallelia.androidcodes.core.domain.usecase.settings.ShouldShowReviewUseCase"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreUiUtilReviewManagerHelper$annotations() {
    }

    /**
     * With no dependencies attribute, this provider lists no inputs.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.ui.di.provideCoroutineDispatcher", binds = "kotlinx.coroutines.CoroutineDispatcher", moduleTagId = "44zayo:ComDalleliaAndroidcodesCoreUiDiCoreUiModule")
    public static void get_KSP_KotlinxCoroutinesCoroutineDispatcher$annotations() {
    }

    public static final Unit get_KSP_ComGoogleAndroidPlayCoreReviewReviewManager() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreUiAdsRewardedInterstitialAdManager() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreUiUtilReviewManagerHelper() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_KotlinxCoroutinesCoroutineDispatcher() {
        return Unit.INSTANCE;
    }
}
