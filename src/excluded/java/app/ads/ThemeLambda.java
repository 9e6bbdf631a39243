/*
 * Composable wrapper that, by kind, calls DialogComponents.bannerAdView for 0,
 * DialogComponents.showViewModelEffect for 1 or BoxContent.content for any other kind, passing the
 * stored modifier and the composer and returning Unit.
 */
package app.ads;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import foundation.BoxContent;

public final class ThemeLambda implements Function2 {
    public final int kind;
    public final Modifier state;

    public ThemeLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The incoming flags are only unboxed; the mask sent on is always updateChangedFlags of 1.
        int updateChangedFlags = Composables.updateChangedFlags(1);
        switch (this.kind) {
            case 0:
                DialogComponents.bannerAdView(this.state, (Composer) composer, updateChangedFlags);
                break;
            case 1:
                DialogComponents.showViewModelEffect(this.state, (Composer) composer, updateChangedFlags);
                break;
            default:
                BoxContent.content(this.state, (Composer) composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
