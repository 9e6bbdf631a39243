/*
 * Packs many unrelated deferred actions into one callable object. Each instance holds a target
 * object and an integer kind, and invoke casts the target to the type that kind expects and runs
 * one action on it. Kinds 0 and 1 drive work persistence and scheduling: enqueueing a
 * continuation, and cancelling jobs and resetting stored work state. The other kinds save state,
 * resolve nodes, deliver snapshot change notifications, or build a database open helper. The kind
 * is never checked, so a target of the wrong type fails its cast only when invoke runs.
 */
package work.impl

import android.app.RemoteAction
import android.app.Service
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build

import androidx.fragment.app.m0_2
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase

import actions.RemoteActions

import app.work.Bundles

import brush.SizedBrush

import content.ContentNode

import deferred.DeferredCall

import effects.Effect
import effects.EffectConfig
import effects.EffectKeys
import effects.EffectNode

import geometry.Size

import java.io.File

import modifier.ModifierNode
import modifier.ModifierNodes

import nodes.Locals

import org.koin.android.scope.ServiceExtKt
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.scope.Scope

import providers.ValueSource

import resources.Defaults
import resources.Resource

import saveable.SaveableEntry
import saveable.SaveableHolder

import savedstate.StateOwner
import savedstate.StateOwnerObserver

import scroll.OffsetTracker

import snapshot.ScopeMap
import snapshot.StateObserver

import sqlite.OpenHelper
import sqlite.OpenHelperFactory

import util.RefHolder

import work.impl.background.systemjob.JobSchedulers
import work.impl.background.systemjob.SystemJobScheduler
import work.impl.model.DatabaseOpener
import work.impl.utils.EnqueueHelper
import work.impl.utils.EnqueueValidator

/**
 * Deferred action: [kind] selects what is done with [target] when invoked.
 */
class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Returns the action's result, or Unit for actions that only have side effects. Any kind
     * outside 0 to 21, including a negative one, falls through to the open-helper branch at the
     * end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Enqueue the continuation after checking it for cycles.
                val workContinuation = target as WorkContinuationImpl
                val enqueueTag = EnqueueHelper.TAG
                val workManager = workContinuation.workManager
                val workDatabase = workManager.workDatabase
                val set = HashSet<String>()
                set.addAll(workContinuation.ids)
                val prerequisites = WorkContinuationImpl.createIdSet(workContinuation)
                var cycleDetected = false
                // Sets cycleDetected as soon as any of the continuation's own ids appears among
                // its prerequisite ids.
                for (id in set) {
                    if (prerequisites.contains(id)) {
                        cycleDetected = true
                        break
                    }
                }
                if (!cycleDetected) {
                    set.removeAll(workContinuation.ids)
                }
                // Throws IllegalStateException before any database write, so a cyclic continuation
                // leaves no rows behind.
                check(!cycleDetected) { "WorkContinuation has cycles (" + workContinuation + ")" }
                val configuration = workManager.configuration
                val needsSchedule: Boolean
                // Validation and insertion share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls back both.
                workDatabase.beginTransaction()
                try {
                    EnqueueValidator.validate(workDatabase, configuration, workContinuation)
                    needsSchedule = EnqueueHelper.addToDatabase(workContinuation)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Schedules only when addToDatabase reports that it needs to, and only after the
                // transaction has ended, so schedulers read committed rows.
                if (needsSchedule) {
                    Schedulers.schedule(
                        configuration,
                        workDatabase,
                        workManager.processor
                    )
                }
                Unit
            }
            1 -> {
                // Cancel all scheduled jobs and reset the stored work state.
                val workManager = target as WorkManagerImpl
                val workDatabase: WorkDatabase = workManager.workDatabase
                val context = workManager.context
                val schedulerTag = SystemJobScheduler.TAG
                // On API 34 and later, all jobs of the work job scheduler are cancelled in one
                // call. The pending jobs of the system JobScheduler are then still cancelled one
                // by one below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.getWorkJobScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = SystemJobScheduler.getPendingJobs(context, jobScheduler)
                // A null or empty pending-job list cancels nothing and is not an error.
                if (jobs != null && !jobs.isEmpty()) {
                    for (job in jobs) {
                        SystemJobScheduler.cancelJobById(jobScheduler, job.id)
                    }
                }
                val workSpecDao = workDatabase.j()
                val database = workSpecDao.database
                // Asserts before acquiring the statement, so a failed assertion leaves nothing to
                // release.
                database.assertNotSuspendingTransaction()
                val statement = workSpecDao.statement
                // The acquired statement is handed back in the outer finally block even when the
                // update or the transaction fails.
                val acquired = statement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        acquired.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(acquired)
                }
                // Schedules again after the stored state is reset, whether or not any job was
                // cancelled.
                Schedulers.schedule(
                    workManager.configuration,
                    workDatabase,
                    workManager.processor
                )
                Unit
            }
            2 -> ViewModelLazyKt.b(target as m0_2)
            3 -> Scope.a(target as Scope)
            // ":memory:" is the SQLite name for a database held only in memory, not in a file.
            4 -> (target as DatabaseOpener).open(":memory:")
            5 -> {
                val call = target as DeferredCall
                call.handler.handle(call.argument)
            }
            // Returns the target unchanged.
            6 -> target
            7 -> ServiceExtKt.a(target as Service)
            8 -> {
                val owner = target as StateOwner
                owner.lifecycle.addObserver(StateOwnerObserver(owner, 0))
                Unit
            }
            9 -> {
                val brush = target as SizedBrush
                val sizeState = brush.sizeState
                // Returns null when the packed size equals that sentinel constant or is empty.
                // Otherwise it creates a result for that size.
                if ((sizeState.value as Size).packedValue != 9205357640488583168L &&
                    !Size.isEmpty((sizeState.value as Size).packedValue)
                ) {
                    brush.source.createForSize((sizeState.value as Size).packedValue)
                } else {
                    null
                }
            }
            10 -> (target as Array<*>).iterator()
            11 -> (target as ValueSource).read()
            12 -> {
                (target as Resource).close()
                Unit
            }
            13 -> {
                RemoteActions.prepare(target as RemoteAction)
                Unit
            }
            14 -> {
                val holder = target as SaveableHolder
                val saver = holder.saver
                // A null value throws IllegalArgumentException before the saver is called.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            15 -> {
                var result: Any? = null
                val stateSaver = (target as SaveableEntry).stateSaver
                if (stateSaver != null) {
                    val bundle = Bundles.bundleOf()
                    stateSaver.save(bundle)
                    // Yields a bundle only when the saver wrote something into it. No saver, or an
                    // empty bundle, yields null.
                    if (!bundle.isEmpty()) {
                        result = bundle
                    }
                }
                result
            }
            16 -> target as ContentNode
            17 -> KoinWorkerFactory.a(target as WorkerParameters)
            18 -> {
                val node = target as ModifierNode
                // A disabled node yields Defaults.EMPTY without being resolved.
                if (node.isEnabled) ModifierNodes.resolve(node) else Defaults.EMPTY
            }
            19 -> {
                // Deliver pending changes to every scope map until no more changes are queued.
                val observer = target as StateObserver
                do {
                    synchronized(observer.lock) {
                        // The lock is reentrant, so an onChanged callback on the same thread could
                        // get back into this block. The flag makes such a nested pass deliver
                        // nothing.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata with fewer than two words leaves lastIndex
                                    // negative, and that map's loop is skipped.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        // Each metadata word describes a group of 8 slots; a byte below 0x80 marks a full slot.
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            if (((slot.inv() shl 7) and slot and 0x8080808080808080UL.toLong()) != -9187201950435737472L) {
                                                // For a group before the last, group - lastIndex is
                                                // negative, its inverse is non-negative and the
                                                // shift gives 0, so count is 8. For the last group
                                                // the difference is 0, its inverse is -1, and the
                                                // shift gives 1, so only 7 slots are read.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Slot j of a group maps to element index group * 8
                                                        // + j. For example, group 2, slot 3 is element 19.
                                                        onChanged(elements[(group shl 3) + j])
                                                    }
                                                    // Shifts the next slot's byte into the lowest
                                                    // position for the test above.
                                                    slot = slot shr 8
                                                }
                                                // Only the last group gives a count below 8, so this
                                                // ends the scan after it.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clears each map's invalidated set after its callbacks run,
                                    // so the same entries are not delivered twice.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resets the flag even if a callback throws, so later passes can
                                // deliver again.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            20 -> {
                val tracker = target as OffsetTracker
                val source = tracker.source
                // Without a source the offset is reset to 0.
                tracker.offset = if (source != null) (source.offsetState.value as Number).toLong() else 0L
                Unit
            }
            21 -> {
                val node = target as EffectNode
                // The config found here is stored on the node even when it is null. A null config
                // also clears the effect.
                val config = Locals.current(node, EffectKeys.CONFIG) as EffectConfig?
                node.config = config
                node.effect = if (config != null) {
                    Effect(config.context, config.density, config.color, config.padding)
                } else {
                    null
                }
                Unit
            }
            else -> {
                // Create the open helper, placing the database in the no-backup directory when requested.
                val factory = target as OpenHelperFactory
                val name = factory.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists and the factory asks for
                // it. Otherwise the factory's own name, possibly null, is passed through
                // unchanged.
                if (name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    helper = OpenHelper(
                        factory.context,
                        file.absolutePath,
                        RefHolder(11),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                } else {
                    helper = OpenHelper(
                        factory.context,
                        factory.name,
                        RefHolder(11),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set on the finished helper, after construction, in both
                // branches.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
        }
    }
}
