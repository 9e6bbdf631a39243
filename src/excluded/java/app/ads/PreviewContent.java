/*
 * A Function2 that holds the title, subtitle, modifier, color and three callbacks of a confirm
 * dialog; each invoke forwards all of them with the given composer to
 * DialogComponents.showConfirmDialog.
 */
package app.ads;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import modifier.Modifier;

public final class PreviewContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier state;
    public final long color;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public PreviewContent(String title, String subtitle, Modifier modifier, long color, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.state = modifier;
        this.color = color;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The incoming flags are only unboxed, which throws NullPointerException if they are null;
        // the mask passed on comes from updateChangedFlags of the fixed 1597441, not from flags.
        int updateChangedFlags = Composables.updateChangedFlags(1597441);
        DialogComponents.showConfirmDialog(this.title, this.subtitle, this.state, this.color, this.onFirst, this.onSecond, this.onThird, (Composer) composer, updateChangedFlags);
        // Always Unit, so callers get no result from drawing the dialog.
        return Unit.INSTANCE;
    }
}
