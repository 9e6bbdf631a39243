/*
 * Draws one piece of Compose UI per kind, all built around the single action this object holds.
 * Kinds 0 and 1 draw a filled button whose click handler is a remembered InvokeWrapper around
 * action. Kinds 2, 5, 9 and 10 draw an outlined button that receives action directly. Kinds 4, 6
 * and 8 hand action to a whole screen. Kinds 3, 7 and the default branch draw a Surface whose
 * content is another ScreenContent (kind 5, 9 or 10) carrying the same action. Every branch casts
 * the composer to ComposerImpl and expects flags to be a non-null Integer.
 */
package app.ads;

import com.dallelia.androidcodes.core.ui.theme.ColorKt;

import foundation.ButtonDefaultsValue;

import material.ButtonColors;
import material.ButtonDefaults;
import material.Buttons;
import material.Elevations;
import material.LocalColors;
import material.SurfaceDefaults;
import material.SurfaceKt;
import material.ThemeColors;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKeys;
import runtime.Composables;
import runtime.ProvidableCompositionLocal;

import graphics.TextUnitValue;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import ui.InfoScreenKt;
import ui.HomeScreenModifiers;

import app.compose.AppScreensKt;

import onboarding.ui.OnBoardingScreenKt;

import about.ui.SettingsComposables;
import about.ui.AboutUsScreenKt;

import app.ui.AnimationSpecs;

/**
 * kind picks one of twelve pieces of UI built around the same action. A kind of 11 or higher, or a
 * negative one, falls to the default surface.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 10 have their own case. The nested Surface content
     * is always built with 5, 9 or 10, so those kinds are reached through kinds 3, 7 and the
     * default branch as well as directly.
     */
    public final int kind;
    /**
     * The one callback every branch forwards, either as is, wrapped in an InvokeWrapper, or inside
     * a nested ScreenContent. It is never invoked by invoke itself.
     */
    public final Function0 action;

    /**
     * Stores both fields unchanged. kind is not range-checked, so an unknown value simply takes
     * the default branch at draw time.
     */
    public ScreenContent(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Sentinel that rememberedValue returns for a slot that has not been filled yet. Kinds 0
        // and 1 compare against it by identity to detect first composition.
        Object empty = ComposerKeys.EMPTY;
        // Same reference as this.action, held in a final local so that the wrappers and nested
        // ScreenContent instances capture it.
        final Function0 function0 = this.action;
        // Every branch returns this value, including the ones that skip drawing.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException for null flags and ClassCastException for a
                // non-Integer. The other cases behave the same way.
                int intValue = (Integer) flags;
                boolean active = true;
                // When flags & 3 is 2, active is false, and bit 0 is passed along with it. For
                // example, flags 2 gives active false with bit 0 set to 0, and flags 3 gives
                // active true with bit 0 set to 1.
                if ((intValue & 3) == 2) {
                    active = false;
                }
                // When shouldExecute is false, the else branch calls skipToGroupEnd instead of
                // drawing, so the group keeps its earlier content.
                if (((ComposerImpl) composer).shouldExecute(intValue & 1, active)) {
                    ButtonDefaultsValue buttonDefaultsValue = ButtonDefaults.defaultValues;
                    // Colors are computed on every execution, before the remember check, so a tint
                    // change is picked up even when the wrapper is reused.
                    ButtonColors colors = ButtonDefaults.buttonColors(ColorKt.getTintColor((ComposerImpl) composer, 0), 0, (ComposerImpl) composer, 14);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The click wrapper is remembered. It is rebuilt only on first composition,
                    // when the slot holds EMPTY, or when action has changed; later recompositions
                    // reuse the same instance.
                    boolean changed = impl.changed(function0);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        // An InvokeWrapper with kind 2 runs action once per click and returns
                        // Unit.
                        remembered = new InvokeWrapper(2, function0);
                        impl.updateRememberedValue(remembered);
                    }
                    // The button gets the wrapper, not action itself. okButtonContent supplies
                    // what is drawn inside the button.
                    Buttons.filled((Function0) remembered, null, false, null, colors, null, null, DialogComponents.okButtonContent, (ComposerImpl) composer, 805306368);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Also reached after skipToGroupEnd, so the result is Unit whether or not anything
                // was drawn.
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) flags;
                boolean active2 = true;
                if ((intValue2 & 3) == 2) {
                    active2 = false;
                }
                if (((ComposerImpl) composer2).shouldExecute(intValue2 & 1, active2)) {
                    ButtonDefaultsValue buttonDefaultsValue = ButtonDefaults.defaultValues;
                    ButtonColors colors = ButtonDefaults.buttonColors(ColorKt.getTintColor((ComposerImpl) composer2, 0), 0, (ComposerImpl) composer2, 14);

                    ComposerImpl impl = (ComposerImpl) composer2;
                    boolean changed = impl.changed(function0);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        // Same remembering as case 0. Only the wrapper kind and the button content
                        // differ.
                        remembered = new InvokeWrapper(1, function0);
                        impl.updateRememberedValue(remembered);
                    }
                    // This differs from case 0 only in cancelButtonContent and the wrapper kind.
                    // InvokeWrapper kinds 1 and 2 both run action once and return Unit.
                    Buttons.filled((Function0) remembered, null, false, null, colors, null, null, DialogComponents.cancelButtonContent, (ComposerImpl) composer2, 805306368);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) flags;
                // Same rule as case 0, written as one expression. For example, flags 6 gives 6 & 3
                // = 2, so active3 is false. Flags 7 gives 3, so active3 is true.
                boolean active3 = (intValue3 & 3) != 2;
                if (((ComposerImpl) composer3).shouldExecute(intValue3 & 1, active3)) {
                    // Nothing is remembered here. action goes straight to the outlined button, so
                    // there is no slot read or write in this branch.
                    Buttons.outlined(this.action, null, false, null, null, AppScreensKt.toolbarLambda, (ComposerImpl) composer3, 1572864, 62);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = (Integer) flags;
                boolean active4 = (intValue4 & 3) != 2;
                if (((ComposerImpl) composer4).shouldExecute(intValue4 & 1, active4)) {
                    float elevation = SurfaceDefaults.elevation;
                    // consume is called four times on this one local below. All four reads come
                    // from the same composition, so they see the same ThemeColors.
                    ProvidableCompositionLocal localColors = LocalColors.localColors;
                    // surface is read for the first color and onSurface for the other three, each
                    // through a separate consume of localColors.
                    Elevations elevations = SurfaceDefaults.elevations(
                            ((ThemeColors) ((ComposerImpl) composer4).consume(localColors)).surface,
                            ((ThemeColors) ((ComposerImpl) composer4).consume(localColors)).onSurface,
                            ((ThemeColors) ((ComposerImpl) composer4).consume(localColors)).onSurface,
                            ((ThemeColors) ((ComposerImpl) composer4).consume(localColors)).onSurface,
                            (ComposerImpl) composer4);
                    // The inner content is this class with kind 5, which carries the same action
                    // into its outlined button.
                    ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(-1760935403, new ScreenContent(5, function0), (ComposerImpl) composer4);
                    // The Surface's content slot is the lambda built above, so the kind 5 button
                    // is drawn inside this Surface.
                    SurfaceKt.Surface(HomeScreenModifiers.modifier, null, composableLambda, null, 0.0f, null, elevations, (ComposerImpl) composer4, 390, 186);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unit;
            case 4:
                // Incoming flags are only null-checked here. InfoScreen always receives
                // updateChangedFlags(1). Cases 6 and 8 do the same.
                Composer composer5 = (Composer) composerObject;
                ((Integer) flags).getClass();
                // This screen receives this.action, which is the same reference as function0.
                InfoScreenKt.InfoScreen(this.action, composer5, Composables.updateChangedFlags(1));
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int intValue5 = (Integer) flags;
                boolean active5 = (intValue5 & 3) != 2;
                if (((ComposerImpl) composer6).shouldExecute(intValue5 & 1, active5)) {
                    // Usually reached as the Surface content of case 3. It draws an outlined
                    // button that invokes action directly.
                    Buttons.outlined(this.action, null, false, null, null, HomeScreenModifiers.colors, (ComposerImpl) composer6, 1572864, 62);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObject;
                ((Integer) flags).getClass();
                // action is passed to OnBoardingScreen unchanged.
                OnBoardingScreenKt.OnBoardingScreen(this.action, composer7, Composables.updateChangedFlags(1));
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObject;
                int intValue6 = (Integer) flags;
                boolean active6 = (intValue6 & 3) != 2;
                // Cast once here for the shouldExecute check. The later lines cast composer8
                // again, and both casts refer to the same object.
                ComposerImpl composerImpl = (ComposerImpl) composer8;
                if (composerImpl.shouldExecute(intValue6 & 1, active6)) {
                    float elevation = SurfaceDefaults.elevation;
                    // surface is read once. The other three arguments below do not depend on the
                    // theme.
                    long surfaceColor = ((ThemeColors) ((ComposerImpl) composer8).consume(LocalColors.localColors)).surface;
                    // Only surface is taken from the theme. The other three colors are left
                    // UNSPECIFIED.
                    Elevations elevations = SurfaceDefaults.elevations(surfaceColor, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, (ComposerImpl) composer8);
                    // The nested content is kind 9, so its outlined button fires the same action.
                    ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(-416334070, new ScreenContent(9, function0), (ComposerImpl) composer8);
                    // Wraps the kind 9 lambda. Cases 3, 7 and the default branch each pass their
                    // own fixed key to composableLambda, alongside a fresh ScreenContent.
                    SurfaceKt.Surface(SettingsComposables.lambdaFirst, null, composableLambda, null, 0.0f, null, elevations, (ComposerImpl) composer8, 390, 186);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObject;
                ((Integer) flags).getClass();
                // action is handed unchanged to AboutUsScreen, with the same fixed flags as cases
                // 4 and 6.
                AboutUsScreenKt.AboutUsScreen(this.action, composer9, Composables.updateChangedFlags(1));
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObject;
                int intValue7 = (Integer) flags;
                boolean active7 = (intValue7 & 3) != 2;
                if (((ComposerImpl) composer10).shouldExecute(intValue7 & 1, active7)) {
                    // Nested content of case 7. It draws an outlined button that fires action
                    // directly, with no remembering.
                    Buttons.outlined(this.action, null, false, null, null, SettingsComposables.lambdaSecond, (ComposerImpl) composer10, 1572864, 62);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerObject;
                int intValue8 = (Integer) flags;
                boolean active8 = (intValue8 & 3) != 2;
                if (((ComposerImpl) composer11).shouldExecute(intValue8 & 1, active8)) {
                    // Nested content of the default branch. Like cases 2, 5 and 9, it passes
                    // 1572864 and 62 as its trailing integers.
                    Buttons.outlined(this.action, null, false, null, null, AnimationSpecs.slowSpec, (ComposerImpl) composer11, 1572864, 62);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer12 = (Composer) composerObject;
                int intValue9 = (Integer) flags;
                boolean active9 = (intValue9 & 3) != 2;
                if (((ComposerImpl) composer12).shouldExecute(intValue9 & 1, active9)) {
                    float elevation = SurfaceDefaults.elevation;
                    long surfaceColor = ((ThemeColors) ((ComposerImpl) composer12).consume(LocalColors.localColors)).surface;
                    // Built the same way as case 7: surface comes from the theme and the remaining
                    // three values are UNSPECIFIED.
                    Elevations elevations = SurfaceDefaults.elevations(surfaceColor, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, (ComposerImpl) composer12);
                    // The nested content is kind 10, which passes the same action to its outlined
                    // button.
                    ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(1720966505, new ScreenContent(10, function0), (ComposerImpl) composer12);
                    // The Surface here wraps the kind 10 lambda, so a negative kind or one above
                    // 10 still ends in an outlined button that fires action.
                    SurfaceKt.Surface(AnimationSpecs.fastSpec, null, composableLambda, null, 0.0f, null, elevations, (ComposerImpl) composer12, 390, 186);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * changed is not stored. Apart from argument order, this constructor matches the other one.
     */
    public ScreenContent(Function0 action, int changed, int kind) {
        // Fields are assigned exactly as in the two-argument constructor, so both constructors
        // give the same behavior for equal kind and action.
        this.kind = kind;
        this.action = action;
    }
}
