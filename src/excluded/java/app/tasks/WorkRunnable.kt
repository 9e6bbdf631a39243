/*
 * Runs one of eighteen deferred calls chosen by kind, casting first and second to the types that
 * call needs. Most kinds pass both values to a single method. The rest wrap a task so a completion
 * call follows it, notify listeners, stop or cancel work, or find work tagged
 * offline_ping_sender_work and cancel each match.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.LongSparseArray
import androidx.work.impl.WorkDatabase
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import java.util.UUID
import app.activity.BackDispatcher
import app.activity.HostActivity
import app.callbacks.PendingCallback
import app.channels.UpdateScope
import app.common.WorkGenerationId
import app.dispatch.DefaultEventDispatcher
import app.dispatch.EventTarget
import app.entries.CallbackEntry
import app.fontcallbacks.TypefaceCallback
import app.lifecycle.LifecycleBinding
import app.listeners.StateListener
import app.state.StateHolder
import app.work.WorkController
import app.work.WorkExecutionListener
import app.work.WorkProcessor
import app.work.WorkToken
import app.workops.WorkCanceller
import app.workstop.StopWorkCommand

/**
 * first and second must match the casts of the chosen kind; a mismatch throws ClassCastException.
 */
class WorkRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Passes the controller and the translation responses to ViewTranslationHelper.
            0 -> ViewTranslationHelper.onTranslationResponses(first as ContentCaptureController, second as LongSparseArray<*>)

            1 -> {
                val task = first as Runnable
                val wl = second as androidx.room.v0_2
                try {
                    // The task runs in try, so d() in finally is called even when it throws; kind
                    // 10 does the same with first and second swapped.
                    task.run()
                } finally {
                    wl.d()
                }
            }

            // Dispatches Unit to the target through the default dispatcher.
            2 -> (first as DefaultEventDispatcher).dispatch(second as EventTarget, Unit)

            3 -> {
                val activity = first as HostActivity
                val dispatcher = second as BackDispatcher
                // dispatcher and activity are wrapped in a LifecycleBinding of kind 1 before
                // reaching the activity's lifecycle.
                activity.lifecycle.a(LifecycleBinding(1, dispatcher, activity))
            }

            4 -> JobInfoSchedulerService.a(first as JobInfoSchedulerService, second as JobParameters)
            5 -> RemovalListeners.a(first as RemovalListener<Any?, Any?>, second as RemovalNotification<Any?, Any?>)
            6 -> UserMetadata.b(first as UserMetadata, second as List<*>)
            7 -> DeviceCacheManager.a(first as DeviceCacheManager, second as Context)
            8 -> AppStartTrace.b(first as AppStartTrace, second as TraceMetric.Builder)
            9 -> `RemoteConfigKt$configUpdates$1$registration$1`.a(first as UpdateScope, second as ConfigUpdate)

            10 -> {
                val wl = first as androidx.room.v0_2
                val task = second as Runnable
                try {
                    task.run()
                } finally {
                    wl.d()
                }
            }

            11 -> {
                val processor = first as WorkProcessor
                val id = second as WorkGenerationId
                // Listeners are walked by index while holding the processor lock, and each is told
                // onExecuted with the id and false.
                synchronized(processor.lock) {
                    val listeners = processor.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as WorkExecutionListener).onExecuted(id, false)
                    }
                }
            }

            12 -> {
                val unitTypeAdapter = first as StopWorkCommand
                val workSpec = second as WorkToken
                unitTypeAdapter.launcher.stopWork(workSpec, 3)
            }

            13 -> (first as TypefaceCallback).onTypefaceReady(second as Typeface)

            14 -> {
                val holder = second as StateHolder
                // holder.state is read again for each listener, so every listener sees the state
                // current at its call.
                for (cb in first as List<*>) {
                    (cb as StateListener).onStateChanged(holder.state)
                }
            }

            15 -> (first as PendingCallback).complete(second as CallbackEntry)

            16 -> {
                val workSpec = first as WorkController
                // The UUID is cancelled through its string form.
                val tagQuery = (second as UUID).toString()
                WorkCanceller.cancelById(workSpec, tagQuery)
            }

            else -> {
                val database = first as WorkDatabase
                val workController = second as WorkController
                val dao = database.j()
                // The statement has one placeholder, for the tag; states 2, 3 and 5 are excluded
                // from the match.
                val query = androidx.room.r0_2.a(1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                query.z(1, "offline_ping_sender_work")
                val roomDatabase = dao.database
                roomDatabase.assertNotSuspendingTransaction()
                val cursor = roomDatabase.query(query, null)
                // All ids are copied out before any cancellation, and the cursor and query are
                // closed in finally even if reading fails; no matches cancels nothing.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // Each id is cancelled on the WorkController from second, one call per row.
                for (id in ids) {
                    WorkCanceller.cancelById(workController, id)
                }
            }
        }
    }
}
