/*
 * Wraps a one-argument callback as a no-argument action: construction captures the callback and a
 * menu item, and each invoke reuses that same item.
 */
package app.compose;

import app.menu.MenuItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Passes the captured item to the callback only when invoked.
 */
public final class DelayedInvoker implements Function0 {
    public final Function1 $content;
    public final MenuItem $item;

    public DelayedInvoker(Function1 function1, MenuItem menuItem) {
        this.$content = function1;
        this.$item = menuItem;
    }

    @Override
    public final Object invoke() {
        // The callback's result is dropped.
        this.$content.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
