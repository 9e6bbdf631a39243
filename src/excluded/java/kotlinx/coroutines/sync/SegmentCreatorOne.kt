/*
 * Provides a singleton function object that builds a new semaphore segment from a segment id and
 * the optional segment before it.
 */
package kotlinx.coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `createSegment`, creating a new semaphore segment.
 */
public object SegmentCreatorOne : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, SemaphoreSegment?) -> SemaphoreSegment {

    /**
     * Each call returns a fresh segment linked to prev, passing 0 as the third constructor
     * argument.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
