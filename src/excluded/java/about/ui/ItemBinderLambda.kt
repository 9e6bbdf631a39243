package about.ui

import c4.p_2
import x2.z0_2
import java.util.LinkedHashMap

// Hands the placement scope, the measurables and the placement map to the measurer.
class ItemBinderLambda(val handler: p_2, val items: List<*>, val outputMap: LinkedHashMap<*, *>, val kind: Int) :
    (z0_2) -> Unit {

    /**
     * Forwards the three stored values unchanged; the scope is the only per-call input.
     */
    override fun invoke(p1: z0_2) {
        handler.d(p1, items, outputMap)
    }
}
