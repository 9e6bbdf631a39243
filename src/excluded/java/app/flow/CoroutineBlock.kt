/*
 * Packs many unrelated suspend actions into one function object, where the integer variant chosen
 * at construction selects the branch that invoke runs. Each branch casts the captured first and
 * second values to the types it needs, so a variant built with values of the wrong types fails at
 * the cast. Variants 0, 3, 9, 15, 17, 18, 19 and 21 also read the invocation argument, as a scope,
 * message, collector or value to emit; every other variant ignores it. Most branches return Unit,
 * and a few return the result of the call they wrap.
 */
package app.flow

import android.net.Uri
import androidx.room.RoomDatabase
import app.actor.MessageActor
import app.atomic.AtomicHolder
import app.billing.BillingManager
import app.channel.SendingCollector
import app.collect.ForwardingCollector
import app.data.DataSource
import app.db.ConnectionBlock
import app.flow.channel.ChannelForwarder
import app.flow.channel.ChannelSource
import app.flow.channel.OperatorSource
import app.interaction.EndEvent
import app.interaction.InteractionSink
import app.interaction.StartEvent
import app.listen.DeferredAction
import app.migration.Migrations
import app.model.Query
import app.repo.SourceOwner
import app.source.Repository
import app.stream.Entry
import app.stream.Snapshot
import app.ui.block.ScopedBlock
import app.ui.input.Gestures
import app.ui.input.InputTarget
import app.ui.node.NodeHandle
import app.ui.pointer.PointerScope
import app.ui.state.UiState
import app.uri.UriAction
import app.work.constraint.ConstraintResult
import app.work.constraint.NetworkConstraints
import app.work.log.WorkLogger
import app.work.state.TrackerLog
import app.work.tracker.TrackerController
import app.work.tracker.TrackerListener
import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block whose behaviour is selected by [variant]. Some variants use the
 * invocation argument as their receiver, the others only the captured values.
 */
class CoroutineBlock private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes variant 2, so invoke calls block with state.value as read at invocation time, not at
     * construction.
     */
    constructor(block: suspend (Any?) -> Any?, state: DataState) : this(2, block, state)

    constructor(first: Any?, second: Any?, variant: Int) : this(variant, first, second)

    /**
     * first stays null, so this constructor fits only variants that read second and the argument,
     * never first.
     */
    constructor(second: Any?, variant: Int) : this(variant, null, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // Any variant outside 0 to 22, negatives included, falls into else and dispatches an
        // EndEvent.
        return when (variant) {
            0 -> {
                val scope = arg as InitializerScope
                Migrations.runAll(second as List<Any?>, scope)
                Unit
            }
            1 -> {
                val update = second as UpdateMessage
                val store = first as StateStore
                // The cached state picks the path: a DataState runs the update at once under the
                // coordinator lock, a read error or uninitialized state reads the data again
                // before running it, and every other state throws.
                val state = store.cache.currentState()
                if (state is DataState) {
                    // The withLock result becomes the return value of invoke, here and again at
                    // the end of this branch.
                    return store.coordinator().withLock(
                        UpdateBlock(store, update.callerContext, update.transform as suspend (Any?) -> Any?, null)
                    )
                }
                if (state !is ReadErrorState && state !is UninitializedState) {
                    if (state is FinalState) {
                        throw state.error
                    }
                    if (state is InvalidState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw androidx.fragment.app.i0_2()
                }
                // The stored data is read again only when the current state is the very object
                // recorded in update.lastState; any other state object makes this branch throw.
                if (state !== update.lastState) {
                    throw (state as ReadErrorState).error
                }
                // Read the stored data first, then run the pending update.
                StateStore.initialize(store)
                store.coordinator().withLock(
                    UpdateBlock(store, update.callerContext, update.transform as suspend (Any?) -> Any?, null)
                )
            }
            2 -> {
                val block = first as suspend (Any?) -> Any?
                block((second as DataState).value)
            }
            3 -> {
                val update = arg as UpdateMessage
                StateStore.applyUpdate(second as StateStore, update)
                Unit
            }
            4 -> {
                val actor = second as MessageActor
                // check throws IllegalStateException unless at least one message is pending, so
                // this loop must only start after the count has been raised.
                check(((actor.remaining as AtomicHolder).value as AtomicInteger).get() > 0)
                // Process queued messages until the pending count drops to zero.
                do {
                    (actor.scope as CoroutineScope).coroutineContext.ensureActive()
                    // Before each receive, ensureActive throws CancellationException if
                    // actor.scope is cancelled, which ends the loop early. Each pass then takes
                    // one message and decrements the count: with a count of 3, three messages are
                    // handled and the loop ends at 0.
                    val consumer = actor.consumer as CoroutineBlock
                    val message = (actor.queue as Channel<Any?>).receive()
                    consumer(message)
                } while (((actor.remaining as AtomicHolder).value as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            5 -> {
                (first as UriAction).target.open(second as Uri)
                Unit
            }
            // Unlike most branches, this one returns the fetch result to the caller.
            6 -> (first as Repository).source.fetch(second as Query)
            7 -> {
                Gestures.detect(first as PointerScope, ScopedBlock(second as UiState, null, 2))
                Unit
            }
            8 -> {
                androidx.room.l0_2.l(first as NodeHandle, second as InputTarget)
                Unit
            }
            9 -> {
                // The argument is the downstream collector, and each stream item reaches it
                // through a ForwardingCollector that wraps it.
                val collector = arg as FlowCollector<Any?>
                ((second as SourceOwner).source as DataSource).stream()
                    .collectInto(ForwardingCollector(collector, 6))
                Unit
            }
            10 -> {
                // Variants 10 to 12 call the captured block with a value taken from second and
                // return whatever the block returns.
                val block = first as suspend (Any?) -> Any?
                block(second as Snapshot)
            }
            11 -> {
                val block = first as suspend (Any?) -> Any?
                block((second as kotlin.jvm.internal.x_2).c)
            }
            12 -> {
                val block = first as suspend (Any?) -> Any?
                block(second as Entry)
            }
            13 -> {
                val db = first as RoomDatabase
                // direct is false only when the database is in compatibility mode and also inside
                // a transaction; compatibility mode with no open transaction still gives true.
                val direct = !db.inCompatibilityMode() || !db.inTransaction()
                db.useConnection(false, ConnectionBlock(direct, db, null, second as androidx.room.d0_2))
            }
            14 -> {
                // delay is cancellable, so a producer cancelled within 1000 ms never logs or
                // sends. trySend does not suspend and reports failure instead of delivering if the
                // channel is closed or full.
                delay(1000L)
                WorkLogger.get().debug(
                    NetworkConstraints.tag,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (second as ProducerScope<Any?>).trySend(ConstraintResult(7))
                Unit
            }
            15 -> {
                val scope = arg as ProducerScope<Any?>
                val controller = second as TrackerController
                val listener = TrackerListener(controller, scope)
                val tracker = controller.tracker
                // The tracker lock guards both listeners and currentState. When add reports false,
                // tracking is not started and this listener gets no state.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        // The first listener starts the tracking.
                        if (tracker.listeners.size == 1) {
                            // The state is read before tracking starts, so the first listener gets
                            // a value even before any change is reported.
                            tracker.currentState = tracker.readState()
                            WorkLogger.get().debug(
                                TrackerLog.tag,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Each newly added listener gets the current state at once, while the lock
                        // is still held.
                        listener.onStateChanged(tracker.currentState)
                    }
                }
                // The controller and the listener just added are handed on, together with the
                // producer scope, inside a DeferredAction.
                androidx.room.l0_2.j(scope, DeferredAction(8, second as TrackerController, listener))
                Unit
            }
            16 -> {
                val purchase = first as Purchase
                // A purchase that is already acknowledged is skipped, so running this block again
                // for the same purchase sends nothing.
                if (!purchase.isAcknowledged) {
                    val billing = second as BillingManager
                    val purchaseToken = purchase.purchaseToken
                    BillingManager.acknowledge(billing, purchaseToken)
                }
                Unit
            }
            17 -> {
                // Every item of the captured flow is sent into the producer scope given as the
                // argument, through a SendingCollector.
                val scope = arg as ProducerScope<Any?>
                (second as Flow<Any?>).collect(SendingCollector(scope, 7))
                Unit
            }
            18 -> {
                val scope = arg as ProducerScope<Any?>
                (second as ChannelSource).sendTo(scope)
                Unit
            }
            19 -> {
                val collector = arg as FlowCollector<Any?>
                (second as OperatorSource).collectFlow(collector)
                Unit
            }
            // Collection suspends until the first flow completes, and each item goes to the
            // captured ChannelForwarder.
            20 -> {
                (first as Flow<Any?>).collect(second as ChannelForwarder)
                Unit
            }
            // Emits the invocation argument itself to the captured collector.
            21 -> {
                (second as FlowCollector<Any?>).emit(arg)
                Unit
            }
            22 -> {
                (first as InteractionSink).dispatch(second as StartEvent)
                Unit
            }
            else -> {
                (first as InteractionSink).dispatch(second as EndEvent)
                Unit
            }
        }
    }
}
