/*
 * Reads the text state's current content. Kind 0 returns it as a String via toString, and any
 * other kind returns the f object itself.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

public final class TextOrValueGetter implements Function0 {
    public final z0.g_2 state;
    public final int kind;

    public TextOrValueGetter(z0.g_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.b().f.toString();
            default:
                return this.state.b().f;
        }
    }
}
