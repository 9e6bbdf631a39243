/*
 * Groups work requests for one WorkManagerImpl. At construction it records each request's id as a
 * string in both ids and allIds, in request order.
 */
package work.impl

import app.work.Logger
import app.work.WorkInfoRecord
import base.WorkContinuation

class WorkContinuationImpl(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val requests: List<out WorkInfoRecord>,
) : WorkContinuation(20) {

    @JvmField var enqueued = false
    /**
     * Presized to the request count, since exactly one id is added per request.
     */
    @JvmField val ids: ArrayList<String> = ArrayList(requests.size)
    @JvmField val allIds: ArrayList<String> = ArrayList()

    init {
        requests.forEach { request ->
            val id = request.id.toString()
            ids.add(id)
            allIds.add(id)
        }
    }

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkContinuationImpl")

        /**
         * @return The [Set] of prerequisite work ids for the continuation; none are tracked here.
         */
        @JvmStatic
        fun createIdSet(continuation: WorkContinuationImpl): HashSet<String> {
            // Always returns a new empty set, so the dispatcher's cycle check finds no
            // prerequisite ids.
            return HashSet()
        }
    }
}
