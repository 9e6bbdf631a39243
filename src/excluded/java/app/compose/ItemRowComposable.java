/*
 * Item content for a lazy list. It draws one selectable row for the menu item at the given index
 * and marks the row selected when the item's code equals the role. The row's label comes from
 * HelveticaTextRenderer and its second slot from ComposeContentLambda. The colors are built from
 * theme and fixed tokens, and the click handler is remembered across recompositions.
 */
package app.compose;

import app.menu.MenuItem;

import h1.i0_2;
import h1.i1_2;
import h1.v1_2;
import h1.y_2;
import h1.z_2;

import j1.s;

import java.util.List;

import k1.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ItemRowComposable implements Function4 {
    public final Function1 $content;
    public final List $items;
    public final short $role;

    public ItemRowComposable(List list, short s, Function1 function1) {
        this.$items = list;
        this.$role = s;
        this.$content = function1;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        j0.c_2 itemScope = (j0.c_2) obj;
        int index = ((Number) obj2).intValue();
        k1.o_2 $composer = (k1.o_2) obj3;
        int $changed = ((Number) obj4).intValue();
        // Records whether the item scope changed: 4 if the composer reports a change, 2 if not.
        if (($changed & 6) == 0) {
            $changed |= ((t_2) $composer).f(itemScope) ? 4 : 2;
        }
        // Same for the index, with 32 for changed and 16 for unchanged.
        if (($changed & 48) == 0) {
            $changed |= ((t_2) $composer).d(index) ? 32 : 16;
        }
        t_2 composerImpl = (t_2) $composer;
        // 147 masks bits 1, 2, 16 and 128; only the combination 146, that is 2 + 16 + 128 with bit
        // 1 clear, makes the condition false so R() skips the row.
        if (composerImpl.O($changed & 1, ($changed & 147) != 146)) {
            // The index must be within $items, or get throws.
            MenuItem item = (MenuItem) this.$items.get(index);
            composerImpl.W(1753924054);
            short code = item.code;
            short role = this.$role;
            boolean selected = code == role;
            int defaultsMarker = i1_2.a;
            long themeColor = ((y_2) composerImpl.j(z_2.a)).c;
            long unspecifiedColor = f2.t_2.g;
            // default-argument mask: neither of the two defaulted colors is overridden
            long fifthColor = (0xfc & 1) != 0 ? z_2.d(s.b, composerImpl) : themeColor;
            long sixthColor = (0xfc & 2) != 0 ? f2.t_2.g : unspecifiedColor;
            long firstColor = z_2.d(s.a, composerImpl);
            long secondColor = z_2.d(s.g, composerImpl);
            long thirdColor = z_2.d(s.e, composerImpl);
            long fourthColor = z_2.d(s.h, composerImpl);
            // thirdColor and fourthColor fill the last two slots as well as the third and fourth.
            i0_2 colors = new i0_2(firstColor, secondColor, thirdColor, fourthColor, fifthColor, sixthColor, thirdColor, fourthColor);
            s1.c_2 labelContent = s1.h_2.c(-1018738619, new HelveticaTextRenderer(item, role), composerImpl);
            Function1 content = this.$content;
            // reuse the remembered click handler unless the callback or the item changed
            boolean inputsChanged = composerImpl.f(content) | composerImpl.f(item);
            Object onClick = composerImpl.L();
            // A slot equal to k1.n_2.a means nothing is stored yet, so a new DelayedInvoker is
            // built and stored in that case too.
            if (inputsChanged || onClick == k1.n_2.a) {
                onClick = new DelayedInvoker(content, item);
                composerImpl.g0(onClick);
            }
            v1_2.d(labelContent, selected, (Function0) onClick, null, s1.h_2.c(1232180041, new ComposeContentLambda(item, 0), composerImpl), null, colors, composerImpl, 24582);
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
