/*
 * A composable lambda that draws a menu item's localized label in the Helvetica family. It uses
 * theme color d when the item's code equals the role, and theme color q otherwise. The two
 * branches open separate groups, each closed with p(false), so the composer keeps their contents
 * apart.
 */
package app.compose;

import app.menu.MenuItem;

import com.dallelia.androidcodes.core.ui.theme.TypeKt;

import h1.p3_2;
import h1.y_2;
import h1.z_2;

import k1.t_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HelveticaTextRenderer implements Function2 {
    public final MenuItem $itemHost;
    public final short $role;

    public HelveticaTextRenderer(MenuItem menuItem, short s) {
        this.$itemHost = menuItem;
        this.$role = s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long color;
        k1.o_2 $composer = (k1.o_2) obj;
        int $changed = ((Number) obj2).intValue();
        o3.k fontFamily;
        t_2 composerImpl = (t_2) $composer;
        // Bit 1 and the low two bits decide whether to draw; with $changed equal to 2 the
        // condition is false, and R() skips the body.
        if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
            String label = o7.t_2.D0(composerImpl, this.$itemHost.labelRes);
            fontFamily = TypeKt.getHelveticaFamily();
            if (this.$itemHost.code == this.$role) {
                composerImpl.W(-1003046639);
                color = ((y_2) composerImpl.j(z_2.a)).d;
                composerImpl.p(false);
            } else {
                composerImpl.W(-1002933830);
                color = ((y_2) composerImpl.j(z_2.a)).q;
                composerImpl.p(false);
            }
            // The label, the chosen color and the font family are the only values passed; the
            // final mask leaves the rest at their defaults.
            p3_2.b(label, null, color, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262010);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
