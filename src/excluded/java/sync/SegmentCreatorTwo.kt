package sync

import kotlin.jvm.internal.j_2

/**
 * Same function reference as SegmentCreatorOne. Its invoke builds an identical segment.
 */
public object SegmentCreatorTwo : j_2(
    2,
    SegmentFactory::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
