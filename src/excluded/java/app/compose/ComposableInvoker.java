/*
 * Re-runs the item list composable with captured arguments: invoke casts its first argument to the
 * composer, ignores the int it is given, and passes the captured list, role and callback to
 * AppScreensKt.showItemList.
 */
package app.compose;

import java.util.List;

import k1.u_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final Function1 $content;
    public final int $changed;
    public final short $role;
    public final List $items;

    public ComposableInvoker(List list, short s, Function1 function1, int i) {
        this.$items = list;
        this.$role = s;
        this.$content = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.o_2 $composer = (k1.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before conversion, so a captured 4 becomes 5.
        int flags = u_2.E($changed | 1);
        // Flags come from the captured value, not from the caller's int.
        AppScreensKt.showItemList(this.$items, $role, $content, $composer, flags);
        return Unit.INSTANCE;
    }
}
