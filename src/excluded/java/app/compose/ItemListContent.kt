/*
 * Fills a lazy list scope through listScope.b with two intervals. The first is one header item
 * built from t_2(1); the second has one entry per element of items, keyed by ListIndexer and drawn
 * by ItemRowComposable with mode and onItemClick. The header is added first, so it sits at index 0
 * and the rows follow it.
 */
package app.compose

import e1.t_2

class ItemListContent(
    val items: List<*>,
    val mode: Short,
    val onItemClick: Function1<*, *>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val listScope = o as j0.h_2
        val intervals = listScope.b
        // Single header item
        val headerKey = com.google.firebase.sessions.c_2(24)
        val headerBody = t_2(1)
        val headerContent = s1.c_2(-857469575, headerBody, true)
        intervals.c(1, j0.f_2(null, headerKey, headerContent))
        val items = this.items
        val size = items.size
        val itemKeys = ListIndexer(items, 0)
        val mode = this.mode
        val onItemClick = this.onItemClick
        val row = ItemRowComposable(items, mode, onItemClick)
        val rowContent = s1.c_2(802480018, row, true)
        intervals.c(size, j0.f_2(null, itemKeys, rowContent))
        return Unit
    }
}
