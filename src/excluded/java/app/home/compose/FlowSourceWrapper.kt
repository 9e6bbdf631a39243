/*
 * Wraps a source flow so that each collection sends its values through a transforming collector
 * picked by mode. Modes 0, 1 and 2 use FlowMapper modes 0, 3 and 4, and any other mode hands the
 * collector to n_2.
 */
package app.home.compose

import androidx.room.n_2
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowSourceWrapper(
    private val source: Flow<Any?>,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes are remapped, not passed through, so wrapper mode 1 reads the onboarding flag
        // rather than FlowMapper's category projection.
        when (mode) {
            0 -> source.collect(FlowMapper(collector, 0))
            1 -> source.collect(FlowMapper(collector, 3))
            2 -> source.collect(FlowMapper(collector, 4))
            else -> source.collect(
                n_2(
                    v_2(),
                    collector,
                    5
                )
            )
        }
    }
}
