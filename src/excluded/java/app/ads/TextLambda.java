/*
 * Composable text content chosen by kind. Each branch casts the composer to ComposerImpl, asks
 * shouldExecute whether to run, and otherwise calls skipToGroupEnd. Kinds 0 and 1 draw the stored
 * text with the tint from ColorKt.getTintColor at 0.6 alpha, a style color from the current
 * typography and the family from TypeKt.getHelveticaFamily; any other kind draws the text with
 * that family and zero colors.
 */
package app.ads;

import com.dallelia.androidcodes.core.ui.theme.ColorKt;
import com.dallelia.androidcodes.core.ui.theme.TypeKt;

import material.TextBlock;
import material.ThemeTypography;
import material.LocalTypography;

import graphics.TextUnitValue;

import fonts.FontFamily;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    /**
     * Note the argument order: text first, then kind.
     */
    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                boolean active = true;
                // Only the low two bits decide activity: flags 2 (binary 10) makes active false,
                // while 0, 1 or 3 keeps it true; bit 0 is passed separately to shouldExecute.
                if ((intValue & 3) == 2) {
                    active = false;
                }
                ComposerImpl firstImpl = (ComposerImpl) composer;
                if (firstImpl.shouldExecute(intValue & 1, active)) {
                    // The tint is read from the composer and given alpha 0.6 before drawing;
                    // colors are packed into a long.
                    long tint = TextUnitValue.withAlpha(ColorKt.getTintColor(firstImpl, 0), 0.6f);
                    // Kind 0 takes its color from bodyLarge of the typography read through
                    // LocalTypography.
                    long styleColor = ((ThemeTypography) firstImpl.consume(LocalTypography.localTypography)).bodyLarge.textStyle.color;
                    FontFamily fontFamily = TypeKt.getHelveticaFamily();
                    TextBlock.Text(this.text, null, tint, styleColor, null, fontFamily, 0, null, 0, 2, false, 0, 0, null, firstImpl, 12582912, 384, 257898);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) flags;
                boolean active2 = true;
                if ((intValue2 & 3) == 2) {
                    active2 = false;
                }
                ComposerImpl secondImpl = (ComposerImpl) composer2;
                if (secondImpl.shouldExecute(intValue2 & 1, active2)) {
                    long tint = TextUnitValue.withAlpha(ColorKt.getTintColor(secondImpl, 0), 0.6f);
                    // Same as kind 0 except the color comes from titleMedium.
                    long styleColor = ((ThemeTypography) secondImpl.consume(LocalTypography.localTypography)).titleMedium.textStyle.color;
                    FontFamily fontFamily = TypeKt.getHelveticaFamily();
                    TextBlock.Text(this.text, null, tint, styleColor, null, fontFamily, 0, null, 0, 2, false, 0, 0, null, secondImpl, 12582912, 384, 257898);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) flags;
                boolean active3 = true;
                if ((intValue3 & 3) == 2) {
                    active3 = false;
                }
                ComposerImpl thirdImpl = (ComposerImpl) composer3;
                if (thirdImpl.shouldExecute(intValue3 & 1, active3)) {
                    FontFamily fontFamily = TypeKt.getHelveticaFamily();
                    // No tint or style color here: both color arguments are 0 and the final mask
                    // differs from the other two branches.
                    TextBlock.Text(this.text, null, 0, 0, null, fontFamily, 0, null, 0, 0, false, 0, 0, null, thirdImpl, 0, 0, 262014);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
