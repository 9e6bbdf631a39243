/*
 * Launches constraint tracking for one work spec on a fresh scope built from the dispatcher,
 * returning the job so callers can cancel it.
 */
package work.constraints.tracking

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.work.Logger
import model.WorkSpec

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.startTracking(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener,
): Job = CoroutineScope(dispatcher).launch {
    // The job stays active while the tracker flow is collected, and cancelling it stops state
    // updates to the listener.
    ConstraintsTrackerCoroutine(this@startTracking, workSpec, listener).run()
}
