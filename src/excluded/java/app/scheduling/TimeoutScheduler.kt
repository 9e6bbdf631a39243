/*
 * Posts a WorkRunnable per token on a Handler to run after a delay, and keeps it in a map so
 * cancel can withdraw it before it fires.
 */
package app.scheduling

import android.os.Handler

import app.dependency.CallbackDispatcher
import app.runnable.HandlerScheduler
import app.tasks.WorkRunnable
import app.token.WorkToken

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TimeoutScheduler(
    val runnableScheduler: HandlerScheduler,
    val callbackDispatcher: CallbackDispatcher,
) {
    /**
     * 90 minutes gives 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pendingTasks = LinkedHashMap<WorkToken, Runnable>()

    fun schedule(token: WorkToken) {
        val task = WorkRunnable(12, this, token)

        synchronized(lock) {
            pendingTasks[token] = task
        }

        (runnableScheduler.handler as Handler).postDelayed(task, timeoutMillis)
    }

    fun cancel(token: WorkToken) {
        // The map is touched only under lock while Handler calls run outside it; an unknown or
        // already cancelled token yields null and nothing is removed.
        val task = synchronized(lock) { pendingTasks.remove(token) }
        task?.let { (runnableScheduler.handler as Handler).removeCallbacks(it) }
    }
}
