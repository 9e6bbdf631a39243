package app.home.compose;

import app.ads.DialogComponents;
import app.callbacks.SelectCodeCallback;
import app.compose.SecretCodeScreen;
import app.model.SecretCode;

import androidx.fragment.app.i0_2;

import java.util.List;

/**
 * Draws the row at the given position: headers and codes take different paths, and any other
 * ListItem type throws.
 */
public final class ItemRowContent implements ha.r_2 {
    public final boolean selectable;

    public final List items;

    public final ha.l_2 onSelect;

    public ItemRowContent(List items, boolean selectable, ha.l_2 onSelect) {
        this.items = items;
        this.selectable = selectable;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b(Object itemScope, Object index, Object composer, Object changedFlags) {
        int dirty;
        k0.i_2 scope = (k0.i_2) itemScope;
        int position = ((Number) index).intValue();
        k1.o_2 currentComposer = (k1.o_2) composer;
        int flags = ((Number) changedFlags).intValue();

        boolean shouldExecute;

        // When neither bit of 6 is set, f(scope) fills them: 4 if true, 2 if false.
        if ((flags & 6) == 0) {
            dirty = flags |
                    (((k1.t_2) currentComposer).f(scope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // Same for the position: 32 if d(position) is true, 16 otherwise.
        if ((flags & 48) == 0) {
            dirty |= ((k1.t_2) currentComposer).d(position) ? 32 : 16;
        }
        // The mask is 147 = 128+16+2+1, and the row is skipped only at 146, with both checks
        // false, bit 128 set and bit 1 clear.
        shouldExecute = (dirty & 147) != 146;
        k1.t_2 composerImpl = (k1.t_2) currentComposer;
        if (composerImpl.O(dirty & 1, shouldExecute)) {
            // position must be below items.size(), otherwise get throws.
            ListItem item = (ListItem) items.get(position);
            composerImpl.W(152483413);
            if (item instanceof HeaderItem) {
                composerImpl.W(152515373);
                if (selectable) {
                    composerImpl.W(139399924);
                } else {
                    composerImpl.W(-1796194276);
                    DialogComponents.showViewModelEffect(null, composerImpl, 0);
                }

                composerImpl.p(false);
                composerImpl.p(false);
            } else if (item instanceof CodeWrapper) {
                composerImpl.W(152641543);
                SecretCode code = ((CodeWrapper) item).code;
                // The select callback is rebuilt when either the code or onSelect changes.
                boolean codeChanged = composerImpl.f(code);
                ha.l_2 callback = onSelect;
                boolean changed = codeChanged | composerImpl.f(callback);
                Object rememberedValue = composerImpl.L();
                if (changed || rememberedValue == k1.n_2.a) {
                    rememberedValue = new SelectCodeCallback(1, code, callback);
                    composerImpl.g0(rememberedValue);
                }
                SecretCodeScreen.ShowSecretCode(code, (ha.l_2) rememberedValue, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1796196498);
                composerImpl.p(false);
                // The group is closed before the throw, so the W and p calls still match in
                // number.
                throw new i0_2();
            }
            composerImpl.p(false);
        } else {
            com.dallelia.androidcodes.R();
        }
        return t9.a0_2.a;
    }
}
