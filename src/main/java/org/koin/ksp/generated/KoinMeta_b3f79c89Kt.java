/*
 * Records Koin metadata for the app module tag: AppUpdateManager and BillingClientLifecycle, each
 * from a provide function that takes only an Android Context named context. As in the other
 * KoinMeta classes, the annotated methods are empty and the paired getters return Unit.INSTANCE.
 */
package org.koin.ksp.generated;

import org.koin.meta.annotations.MetaDefinition;

import kotlin.Unit;

public final class KoinMeta_b3f79c89Kt {
    @MetaDefinition(value = "com.dallelia.androidcodes.di.provideAppUpdateManager", binds = "com.google.android.play.core.appupdate.AppUpdateManager", moduleTagId = "z7bwdb:ComDalleliaAndroidcodesDiAppModule", dependencies = {"context:android.content.Context"})
    public static void get_KSP_ComGoogleAndroidPlayCoreAppupdateAppUpdateManager$annotations() {
    }

    /**
     * The bound type lives in a core UI package, yet its provider belongs to the app module tag.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.di.provideBillingClientLifecycle", binds = "com.dallelia.androidcodes.core.ui.billing.BillingClientLifecycle", moduleTagId = "z7bwdb:ComDalleliaAndroidcodesDiAppModule", dependencies = {"context:android.content.Context"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreUiBillingBillingClientLifecycle$annotations() {
    }

    public static final Unit get_KSP_ComGoogleAndroidPlayCoreAppupdateAppUpdateManager() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreUiBillingBillingClientLifecycle() {
        return Unit.INSTANCE;
    }
}
