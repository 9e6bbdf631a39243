/*
 * Gives several collection strategies one Flow type: collect picks a branch by kind and casts
 * target to what that branch needs, so a target of the wrong type fails with ClassCastException
 * only when collected. Kinds 0, 1, 2 and 7 or more wrap the caller's collector in a
 * ForwardingCollector with a branch-specific number. Kind 3 combines an array of flows, kind 4
 * collects with early abort, kind 5 runs a builder block and kind 6 collects inside a flow scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home.compose

import app.collect.AbortingCollector
import app.common.FlowArrayFactory
import app.flow.CombineTransform
import app.flow.ScopedCollectBlock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.flow.internal.flowScope

/**
 * Flow whose collection depends on [kind]; [target] is the upstream flow, the flows to
 * combine or the builder block.
 */
class SuspendWrapper(private val target: Any?, private val kind: Int) : Flow<Any?> {

    /**
     * Builder blocks always get kind 5, the SafeCollector branch.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 5)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as SharedFlow<Any?>).collect(ForwardingCollector(collector, 1))
            1 -> (target as Flow<Any?>).collect(ForwardingCollector(collector, 2))
            2 -> (target as SharedFlow<Any?>).collect(ForwardingCollector(collector, 5))
            3 -> {
                val flows = target as Array<Flow<Any?>>
                // The combination emits nothing until every flow in the array has emitted at least
                // once.
                collector.combineInternal(flows, FlowArrayFactory(flows, 13), CombineTransform(3))
            }
            4 -> {
                // The collector aborts the upstream flow once it has what it needs.
                val ownershipMarker = Any()
                val ref = kotlin.jvm.internal.v_2()
                try {
                    (target as UpstreamFlow).collect(AbortingCollector(ref, 7, collector, ownershipMarker))
                } catch (e: AbortFlowException) {
                    // Rethrows the exception unless it was raised for this marker, so aborts from
                    // nested collections still propagate.
                    e.checkOwnership(ownershipMarker)
                }
            }
            5 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Sits in finally so the intercepted continuation is released even when the
                    // block throws.
                    safeCollector.releaseIntercepted()
                }
            }
            6 -> {
                val block = ScopedCollectBlock(target as Flow<Any?>, collector, 8)
                flowScope { block(this) }
            }
            else -> (target as Flow<Any?>).collect(ForwardingCollector(collector, 8))
        }
    }
}
