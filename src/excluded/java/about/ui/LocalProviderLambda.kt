package about.ui

import c4.p_2
import c4.r_2
import semantics.y_2

// Stores the measurer under the semantics key of the layout.
class LocalProviderLambda(val measurer: p_2, val kind: Int) : (y_2) -> Unit {

    override fun invoke(p: y_2) {
        // Every call writes the same captured measurer, so repeated calls store one value.
        p.a(r_2.b, measurer)
    }
}
