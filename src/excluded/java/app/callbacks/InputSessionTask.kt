/*
 * Runs several short coroutine bodies that set up input-session work or apply state changes. A
 * caller invokes the task with a receiver and a continuation; invoke builds a fresh copy through
 * create, which stores that receiver, and then runs invokeSuspend once on the copy. None of the
 * bodies suspends, so each finishes within that single call: cases 0 and 1 launch collectors in
 * the scope, case 2 marks navigation entries done, and case 3 reports a changed string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks

import editing.FieldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import navhost.HostNavigator
import navigation.Entry
import navigation.Navigator
import runtime.ValueState
import session.InputSession
import snapshots.StateList

/**
 * Several coroutine bodies share this class; [caseIndex] selects which one runs.
 */
class InputSessionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var receiver: Any? = null

    /**
     * Builds a case 2 task whose receiver is a ValueState rather than the value passed to create.
     */
    constructor(
        receiver: ValueState,
        first: HostNavigator,
        second: StateList,
        completion: Continuation<Any?>?,
    ) : this(first, second, completion, 2) {
        this.receiver = receiver
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val task = InputSessionTask(first as EditorNode, second as InputSession, continuation, 0)
                task.receiver = value
                return task
            }

            1 -> {
                val task = InputSessionTask(first as FieldState, second as InputSession, continuation, 1)
                task.receiver = value
                return task
            }

            // Case 2 ignores value and carries the existing ValueState receiver over to the copy.
            2 -> return InputSessionTask(
                receiver as ValueState,
                first as HostNavigator,
                second as StateList,
                continuation
            )

            else -> {
                val task = InputSessionTask(first as String, second as (String) -> Unit, continuation, 3)
                task.receiver = value
                return task
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val task = create(p1 as CoroutineScope, p2 as Continuation<*>) as InputSessionTask
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }

            // Only case 1 returns the body's result, which is the Job of its last launch; the
            // other cases return Unit.
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as InputSessionTask)
                .invokeSuspend(Result.success(Unit))

            2 -> {
                val task = create(p1 as CoroutineScope, p2 as Continuation<*>) as InputSessionTask
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }

            else -> {
                // In case 3 the first argument is a String, which create stores as the receiver.
                val task = create(p1 as String, p2 as Continuation<*>) as InputSessionTask
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // A failed result is rethrown before any launch happens.
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val node = first as EditorNode
                val fieldState = node.fieldState
                val session = second as InputSession
                // This one callback instance is shared by the second and third collectors.
                val callback = FieldCallback(1, fieldState, node)

                // UNDISPATCHED starts each collector at once on the current thread, running until
                // its first suspension, so the three begin in launch order before this body
                // returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = FieldCollector(fieldState, session, null, 0)
                )

                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = NodeCollector(node, fieldState, session, callback, null, 0)
                )

                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CallbackCollector(fieldState, session, callback, null, 0)
                )
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val fieldState = first as FieldState
                val session = second as InputSession

                // Three collectors are launched over the same field state and session; the third
                // uses a different constructor with the two arguments in swapped order.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = FieldCollector(fieldState, session, null, 1)
                )

                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = FieldCollector(fieldState, session, null, 2)
                )

                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = FieldCollector(session, fieldState, null)
                )
            }

            2 -> {
                result.throwOnFailure()
                val entries = (receiver as ValueState).value as Set<Entry>
                val navigator: Navigator = first as HostNavigator
                val skipped = second as StateList
                // An entry is marked done only when it is neither in progress nor in
                // skipped. An empty set marks nothing. navState() is read again for each
                // entry.
                entries.forEach { entry ->
                    if (!(navigator.navState().inProgress.entries.value as List<*>).contains(entry)
                        && !skipped.contains(entry)) {
                        navigator.navState().markDone(entry)
                    }
                }
                return Unit
            }

            else -> {
                val value = receiver as String
                result.throwOnFailure()
                // Example: first "abc" with receiver "abd" calls onValueChange with "abd"; equal
                // strings call nothing.
                if (value != first as String) {
                    val onValueChange = second as (String) -> Unit
                    onValueChange.invoke(value)
                }
                return Unit
            }
        }
    }
}
