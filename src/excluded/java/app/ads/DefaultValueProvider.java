/*
 * A Function0 that returns a default value chosen by kind, one branch per value from 0 to 28, with
 * EmptyState.INSTANCE for any other kind. Several branches read a static field of another class
 * before returning a constant; in Java such a read loads and initializes that class if it has not
 * been already. Case 3 builds an InputMethodManager hook by reflection and degrades to a no-op
 * hook when the hidden fields are absent.
 */
package app.ads;

import android.view.inputmethod.InputMethodManager;

import app.activity.InputMethodHook;
import app.activity.NoOpInputMethodHook;
import app.activity.ReflectiveInputMethodHook;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import motion.MotionValues;

import providers.ProvidedLocal;
import providers.Defaults;

import material.Stability;
import material.TextDefaults;
import material.LocalFlag;
import material.Typography;
import material.Spacing;
import material.SpacingDefaults;
import material.ContentColors;
import material.ContentAlphas;
import material.ShapeHolder;
import material.LocalColors;
import material.SurfaceKt;

import state.EmptyState;

import java.lang.reflect.Field;

import runtime.CompositionLocal;
import runtime.ProvidableCompositionLocal;

import org.koin.viewmodel.BundleExtKt;

import kotlin.Unit;

import coroutines.Dispatchers;

import dispatch.CoroutineDispatcher;
import dispatch.DispatcherDefaults;

import kotlin.jvm.functions.Function0;

import app.ui.navigation.NavEventDispatcherResolver;

import numbers.Bits;

import saving.Saver;

import support.SizedBuffer;

import units.DpCompositionLocals;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction; picks the branch in invoke on every call, so one instance always
     * yields the same kind of value.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        InputMethodHook inputMethodHook;
        switch (this.kind) {
            case 0:
                int constantValue = Constants.value;
                // The float literal is autoboxed to a Float because invoke returns Object.
                return 1.0F;
            case 1:
                return Boolean.TRUE;
            case 2:
                return null;
            case 3:
                // Hook into InputMethodManager's hidden fields; fall back to a no-op hook when they are missing
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // The constructor takes mH first, then mServedView and mNextServedView, which
                    // is not the order in which they were looked up.
                    inputMethodHook = new ReflectiveInputMethodHook(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused) {
                    // Any one of the three lookups failing sends the whole hook to the no-op
                    // version, even if earlier fields were found.
                    inputMethodHook = NoOpInputMethodHook.INSTANCE;
                }
                return inputMethodHook;
            case 4:
                return BundleExtKt.a();
            case 5:
                return CrashlyticsWorkers.Companion.c();
            case 6:
                return CrashlyticsWorkers.Companion.a();
            case 7:
                return CrashlyticsWorkers.Companion.b();
            case 8:
                return Unit.INSTANCE;
            case 9:
                CompositionLocal compositionLocal = DpCompositionLocals.localValue;
                return null;
            case 10:
                float motionValue = MotionValues.value;
                return Boolean.TRUE;
            case 11:
                CoroutineDispatcher coroutineDispatcher = Dispatchers.MAIN;
                return DispatcherDefaults.DEFAULT;
            case 12:
                CompositionLocal compositionLocal2 = ProvidedLocal.value;
                return null;
            case 13:
                return Defaults.VALUE;
            case 14:
                // The sum is computed in int arithmetic, so if align returns more than 2147418111
                // the addition of 65536 wraps to a negative value.
                return Integer.valueOf(Bits.INSTANCE.align(2147418112) + 65536);
            case 15:
                CompositionLocal compositionLocal3 = NavEventDispatcherResolver.LocalNavEventDispatcher;
                return null;
            case 16:
                float spacingSize = SpacingDefaults.size;
                return Spacing.NONE;
            case 17:
                CompositionLocal compositionLocal4 = SurfaceKt.LocalContentColor;
                return ContentColors.DEFAULT;
            case 18:
                CompositionLocal compositionLocal5 = SurfaceKt.LocalContentColor;
                return ContentAlphas.DEFAULT;
            case 19:
                // All fourteen arguments are passed through unchanged; a new colors value comes
                // back on each call.
                return LocalColors.defaultColors(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, 65535);
            case 20:
                ProvidableCompositionLocal providableCompositionLocal = LocalColors.localColors;
                return Boolean.TRUE;
            case 21:
                return Float.valueOf(1.0f);
            case 22:
                Saver saver = Stability.UNSTABLE;
                return Boolean.TRUE;
            case 23:
                // A new SizedBuffer is built per call, so callers never share one instance; case
                // 28 does the same with size 0.
                return new SizedBuffer(48);
            case 24:
                ProvidableCompositionLocal providableCompositionLocal2 = LocalFlag.localValue;
                return Boolean.FALSE;
            case 25:
                return Typography.DEFAULT;
            case 26:
                // Also built fresh on every call, unlike the shared constants returned by most
                // other branches.
                return new ShapeHolder();
            case 27:
                return new TextDefaults(null, null, null, 31);
            case 28:
                return new SizedBuffer(0);
            default:
                // Covers negative kinds and every value above 28.
                return EmptyState.INSTANCE;
        }
    }
}
