package about.ui

import c4.p_2
import c4.r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Stores the measurer under the semantics key of the layout.
class LocalProviderLambda(val measurer: p_2, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p: SemanticsPropertyReceiver) {
        // Every call writes the same captured measurer, so repeated calls store one value.
        p.set(r_2.b, measurer)
    }
}
