package work.constraints.tracking

import model.WorkSpec

/**
 * Stays suspended until the tracker flow completes or the calling coroutine is cancelled.
 */
internal class ConstraintsTrackerCoroutine(
    private val tracker: ConstraintsTracker,
    private val workSpec: WorkSpec,
    private val listener: ConstraintsListener,
) {
    // Forwards every constraints state emitted for the work spec to the listener.
    suspend fun run(): Unit =
        tracker.trackerFlow(workSpec)
            .collect { state -> listener.onConstraintsStateChanged(workSpec, state) }
}
