/*
 * Renders an item list composable from four values fixed at construction, so every invocation
 * redraws with the same loading state, colors, items and click handler.
 */
package app.home.compose;

import app.home.list.ListComposables;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Calls ListComposables.ItemList with the captured values; both changedFlags arguments are ignored
 * and E(1) is passed instead.
 */
public final class ItemListContent implements Function2 {

    public final boolean loading;

    public final k0.v_2 colors;

    public final List items;

    /**
     * Handed straight to ItemList; this class never calls it itself.
     */
    public final Function1 onItemClick;

    public ItemListContent(boolean loading, k0.v_2 colors, List items, Function1 onItemClick, int changedFlags) {
        this.loading = loading;
        this.colors = colors;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The cast throws ClassCastException if the first argument is not a k1.o_2.
        k1.o_2 currentComposer = (k1.o_2) composer;
        int currentKey = k1.u_2.E(1);
        ListComposables.ItemList(loading, colors, items, onItemClick, currentComposer, currentKey);
        return Unit.INSTANCE;
    }
}
