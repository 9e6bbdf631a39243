/*
 * Provides a second singleton function object of the same shape, mapping an id and an optional
 * previous segment to a new SemaphoreSegment.
 */
package kotlinx.coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl

public object SegmentCreatorTwo : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Builds the same segment as SegmentCreatorOne for equal arguments.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
