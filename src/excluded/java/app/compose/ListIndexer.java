/*
 * A one-argument function that reads the element at the given index from the list and returns
 * null. Each of the four kinds performs the same read, so kind does not change the result. An
 * index out of range throws, and an argument that is not a Number throws ClassCastException.
 */
package app.compose;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexer implements Function1 {
    public final List $items;
    public final int kind;

    public ListIndexer(List list, int i) {
        this.kind = i;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.$items.get(((Number) obj).intValue());
                break;
            case 1:
                this.$items.get(((Number) obj).intValue());
                break;
            case 2:
                this.$items.get(((Number) obj).intValue());
                break;
            default:
                this.$items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
