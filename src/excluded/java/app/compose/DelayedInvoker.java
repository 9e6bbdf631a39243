package app.compose;

import app.menu.MenuItem;

/**
 * Passes the captured item to the callback only when invoked.
 */
public final class DelayedInvoker implements ha.a_2 {
    public final ha.l_2 $content;
    public final MenuItem $item;

    public DelayedInvoker(ha.l_2 function1, MenuItem menuItem) {
        this.$content = function1;
        this.$item = menuItem;
    }

    @Override
    public final Object invoke() {
        this.$content.invoke(this.$item);
        return t9.a0_2.a;
    }
}
