package app.compose.nav

import java.util.ArrayList

/**
 * Kind 0 keeps only list entries whose destination field c equals "composable", preserving order
 * and yielding an empty list when none match. Every other kind reports whether the numeric state
 * is strictly positive, so 0 and negative values give false.
 */
class VisibilityCheck(val state: k1.w2_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val entries = this.state.getValue() as List<*>
                val destination = ArrayList<Any?>()
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if ((element as b6.i_2).d.c == "composable") {
                        destination.add(element)
                    }
                }
                return destination
            }
            1 -> {
                return (this.state.getValue() as Number).toFloat() > 0f
            }
            else -> {
                return (this.state.getValue() as Number).toFloat() > 0f
            }
        }
    }
}
