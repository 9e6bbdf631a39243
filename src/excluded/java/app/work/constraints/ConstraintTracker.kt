package app.work.constraints

import android.content.Context
import app.dependency.WorkTaskExecutor
import app.tasks.WorkRunnable

/**
 * Represents a controller for tracking the state of a constraint.
 */
abstract class ConstraintTracker<T>(context: Context, val taskExecutor: WorkTaskExecutor) {
    /**
     * Keeps the application context, so the tracker holds no activity or service context.
     */
    protected val appContext: Context = context.applicationContext
    /**
     * Insertion order is kept and a listener added twice is stored once.
     */
    protected val listeners: MutableSet<T> = LinkedHashSet()
    private val lock: Any = Any()

    private var currentState: T? = null

    /**
     * Sets the state of the constraint and notifies all listeners.
     *
     * @param newState The new state of the current constraint.
     */
    fun setState(newState: T) {
        synchronized(lock) {
            val previousState = currentState
            // Only a changed state is stored and announced; the first state always is.
            if (previousState == null || previousState != newState) {
                currentState = newState
                // Copied under the lock so the queued notification works on a fixed list.
                val currentListeners = listeners.toList()
                // Listeners are notified on the executor, not on the caller's thread.
                taskExecutor.serialExecutor.execute(WorkRunnable(14, currentListeners, this))
            }
        }
    }

    /**
     * @return The state of the current constraint.
     */
    abstract fun readValue(): T

    /**
     * Starts tracking for state changes.
     */
    abstract fun startTracking()

    /**
     * Stops tracking for state changes.
     */
    abstract fun stopTracking()
}
