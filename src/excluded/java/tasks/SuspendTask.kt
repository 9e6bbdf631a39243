/*
 * Runs one of seven suspend routines chosen by switchIndex, with the routine's inputs held in
 * untyped slots (first to fourth, plus fifth) that are cast only when invoke runs. The cases are:
 * run a Recomposer tied to a lifecycle, run a block while a lifecycle is at a given state, apply
 * preference migrations in order, handle a UI event, drain a channel into launched effects, run a
 * block under a MutationLock, and run a delegated worker while constraints are watched. The
 * secondary constructors fill the slots for cases 0, 2, 5 and 6, and cases 1, 3 and 4 need the
 * primary constructor. A slot holding the wrong type shows up as a ClassCastException at invoke
 * time, not at construction.
 */
package tasks

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.work.ListenableWorker
import constraints.ConstraintWatcher
import effects.ConstraintWatchTask
import effects.ItemEffect
import effects.MigrationCleanUp
import effects.ScaleCollector
import events.MessageEvent
import events.NavigateEvent
import events.NoOpEvent
import events.UiEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLog
import mutation.ActiveMutation
import mutation.EffectTarget
import mutation.MutationInterruptedException
import mutation.MutationLock
import mutation.MutationPriority
import navigation.PopUpToStart
import prefs.PreferencesMigration
import prefs.PreferencesView
import specs.WorkDescription
import work.WorkLogger
import workers.ConstraintTracking
import workers.ConstraintUnsatisfiedException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

@Suppress("UNCHECKED_CAST")
class SuspendTask(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switchIndex: Int
) : suspend (Any?) -> Any? {
    /**
     * Set only by the scale-consumer constructor; case 0 reads it as a Ref.ObjectRef holding a
     * DurationScaleConsumer.
     */
    var fifth: Any? = null

    /**
     * Puts the migrations in third and the cleanup list in fourth, and selects case 2.
     */
    constructor(
        items: List<PreferencesMigration>,
        result: ArrayList<suspend () -> Unit>
    ) : this(null, null, items, result, 2)

    /**
     * Places recomposer, owner, observer and view in first to fourth, then stores the consumer ref
     * in fifth after the primary constructor has run.
     */
    constructor(
        scaleConsumer: Ref.ObjectRef<DurationScaleConsumer?>,
        recomposer: Recomposer,
        owner: LifecycleOwner,
        observer: RecomposerLifecycleObserver,
        view: View
    ) : this(recomposer, owner, observer, view, 0) {
        fifth = scaleConsumer
    }

    /**
     * Puts the worker in second, the watcher in third and the spec in fourth for case 6, leaving
     * first null.
     */
    constructor(
        delegate: ListenableWorker,
        watcher: ConstraintWatcher,
        workSpec: WorkDescription
    ) : this(null, delegate, watcher, workSpec, 6)

    /**
     * Puts the lock in third and the block in fourth for case 5.
     */
    constructor(
        lock: MutationLock,
        block: suspend () -> Any?
    ) : this(null, null, lock, block, 5)

    /**
     * Input is cast per case: a CoroutineScope for 0, 4, 5 and 6, a UiEvent for 3, raw data for 2,
     * and it is ignored for 1. Any index outside 0 to 5 falls through to case 6.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (switchIndex) {
            0 -> runCase0(input as CoroutineScope)
            1 -> runCase1()
            2 -> runCase2(input)
            3 -> runCase3(input as UiEvent)
            4 -> runCase4(input as CoroutineScope)
            5 -> runCase5(input as CoroutineScope)
            else -> runCase6(input as CoroutineScope)
        }
    }

    private suspend fun runCase0(scope: CoroutineScope): Any? {
        val owner = second as LifecycleOwner
        val observer = third as LifecycleObserver

        val view = fourth as View
        var job: Job? = null
        try {
            // The ref's element is read here, when the task runs, so a consumer assigned to the
            // ref after construction is still picked up.
            val consumer = (fifth as Ref.ObjectRef<*>).element as DurationScaleConsumer?
            job = if (consumer != null) {
                val scaleFlow = AnimationScales.flowFor(view.context.applicationContext)
                // The consumer is seeded with the current scale before the collector launches, so
                // it holds a real value before the first emission.
                consumer.scale.update(scaleFlow.value)
                scope.launch(block = ScaleCollector(scaleFlow, consumer))
            } else {
                null
            }
            (first as Recomposer).runRecomposeAndApplyChanges()
        } finally {
            // Runs on normal return and on cancellation alike, stopping the scale collector and
            // unregistering the lifecycle observer.
            job?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun runCase1(): Any? {
        val lifecycle = first as Lifecycle

        // Returns at once when the lifecycle is already destroyed, since ON_DESTROY would never
        // arrive to resume the suspension below.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Unit
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            val state = second as Lifecycle.State
            val parentScope = third as CoroutineScope
            val block = fourth as suspend CoroutineScope.() -> Unit
            suspendCancellableCoroutine<Unit> { cont ->
                // Event that brings the lifecycle up to the requested state
                val startEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = Lifecycle.Event.downFrom(state)
                // A relaunch after a stop waits on this mutex until the cancelled run finishes, so
                // two runs of the block never overlap.
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        launchedJob = parentScope.launch {
                            mutex.withLock { coroutineScope { block() } }
                        }
                        // Returning here keeps a start event from also being checked against the
                        // cancel and destroy events.
                        return@LifecycleEventObserver
                    }
                    if (event == cancelEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Resuming ends the suspension. The finally block then cancels any running
                        // job and removes the observer, and it does the same if the caller is
                        // cancelled first.
                        cont.resume(Unit)
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    /**
     * Folds the data through the migrations in list order, so each applied migration sees the
     * previous one's output. Skipped migrations leave the data unchanged, and an empty list
     * returns the input as is. A cleanup is appended to result for each applied migration.
     */
    private suspend fun runCase2(input: Any?): Any? {
        val items = third as List<PreferencesMigration>
        val result = fourth as ArrayList<suspend () -> Unit>

        var data = input
        for (item in items) {
            if (item.shouldMigrate(data)) {
                result.add(MigrationCleanUp(item))
                // The migration gets a view of its own shared preferences limited to its keys.
                data = item.migrate(PreferencesView(item.sharedPreferences.value, item.keys), data)
            }
        }

        return data
    }

    private suspend fun runCase3(event: UiEvent): Any? {
        val navController = first as NavController
        val context = second as Context
        val messageState = third as MutableState<Any?>
        val visibleState = fourth as MutableState<Boolean>
        runCatching {
            val graph = navController.graph
            // Null when the start node is missing or has no route; it is passed to PopUpToStart
            // unchanged.
            val startRoute = graph.findNode(graph.startDestinationId)?.route
            when (event) {
                is NavigateEvent -> navController.navigate(
                    event.route,
                    navOptions(PopUpToStart(startRoute, navController))
                )
                is NoOpEvent -> Unit
                is MessageEvent -> {
                    // The message stays visible for five seconds, after which the process exits
                    // with status 0.
                    messageState.value = event.message.resolve(context)
                    visibleState.value = true
                    delay(5000L)
                    visibleState.value = false
                    exitProcess(0)
                }
            }
        }.onFailure {
            // Any failure inside the runCatching block goes here and is not rethrown. The
            // exception itself is not passed to report.
            AppLog.tree.report()
        }
        return Unit
    }

    private suspend fun runCase4(scope: CoroutineScope): Any? {
        val channel = first as ReceiveChannel<Any?>

        // The loop ends only when the channel is closed.
        for (item in channel) {
            // A value queued behind the received one replaces it
            val value = channel.tryReceive().getOrNull() ?: item
            // Each value gets its own launched ItemEffect without waiting, so effects may run at
            // the same time.
            scope.launch(
                block = ItemEffect(
                    value,
                    second as EffectTarget,
                    third as MutableState<*>,
                    fourth as MutableState<*>
                )
            )
        }
        return Unit
    }

    private suspend fun runCase5(scope: CoroutineScope): Any? {
        val lock = third as MutationLock
        val block = fourth as suspend () -> Any?
        val priority = MutationPriority.Default
        // The scope's context must contain a Job, or the !! throws.
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        val current = lock.currentMutation
        while (true) {
            val previous = current.get()
            if (previous != null && priority < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries when another caller swaps the slot between the get and the compareAndSet. A
            // replaced holder's job is cancelled with MutationInterruptedException.
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                }
                break
            }
        }
        val mutex = lock.mutex
        // The previous holder is cancelled but may still hold the mutex, so this block waits until
        // it releases and blocks never run together.
        mutex.lock()
        try {
            return block()
        } finally {
            // Clear the slot only if no newer mutation has replaced this one
            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
            }
            // Unlocks only after the slot is cleared, or after a newer mutation has taken it over.
            mutex.unlock()
        }
    }

    private suspend fun runCase6(scope: CoroutineScope): Any? {
        val delegate = second as ListenableWorker
        // -256 means no stop reason has been recorded
        val stopReason = AtomicInteger(-256)
        val future = delegate.startWork()
        // The watcher runs alongside the delegate's future and is given the future and the
        // stop-reason holder.
        val watchJob = scope.launch(
            block = ConstraintWatchTask(third as ConstraintWatcher, fourth as WorkDescription, stopReason, future)
        )
        return try {
            future.await()
        } catch (e: CancellationException) {
            WorkLogger.get().log(
                ConstraintTracking.TAG,
                "Delegated worker " + delegate.javaClass + " was cancelled",
                e
            )
            // A cancelled future with a recorded stop reason becomes a
            // ConstraintUnsatisfiedException carrying that reason. Any other cancellation is
            // rethrown unchanged.
            val stopped = stopReason.get() != -256
            if (future.isCancelled && stopped) {
                throw ConstraintUnsatisfiedException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            WorkLogger.get().log(
                ConstraintTracking.TAG,
                "Delegated worker " + delegate.javaClass + " threw exception in startWork.",
                e
            )
            throw e
        } finally {
            // Cancels the watcher on every exit path: a result, a cancellation or a failure.
            watchJob.cancel()
        }
    }
}
