/*
 * Provides two back-stack callbacks in one Function1, chosen by kind. Kind 0 marks two shared
 * flags and pops the received entry through the controller, passing d and the deque. Kind 1
 * resolves the interaction state with d, stores the packed result and commits it, then resets the
 * transition holder and the active index.
 */
package androidx.navigation.internal

import interaction.InteractionState

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.w_2

import navigation.BackStackEntry

import nodes.TargetNode

import packing.Packer

class PopOrCommitLambda private constructor(
    val kind: Int,
    val f: Serializable,
    val g: Any,
    val d: Boolean,
    val i: Any,
    val j: Any
) : Function1<Any?, Any?> {

    /**
     * This constructor selects kind 1; the other selects kind 0.
     */
    constructor(g: InteractionState, f: w_2, j: w_2, i: TargetNode, d: Boolean) : this(1, f, g, d, i, j)

    /**
     * Selects kind 0; the deque goes into j and the controller into i.
     */
    constructor(f: t_2, g: t_2, i: NavControllerImpl, d: Boolean, j: ArrayDeque<*>) : this(0, f, g, d, i, j)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val receivedPop = f as t_2
                val popped = g as t_2
                val controller = i as NavControllerImpl
                val savedState = j as ArrayDeque<*>

                arg as BackStackEntry
                // Both flags are set before popEntryFromBackStack receives the entry.
                receivedPop.c = true
                popped.c = true
                controller.popEntryFromBackStack(
                    arg,
                    d,
                    savedState
                )
            }

            else -> {
                val completedTransition = f as w_2
                val visibilities = g as InteractionState
                val entries = i as TargetNode
                val currentTransition = j as w_2

                // The packed result is stored in f before commit uses it. The reset of j to 0 and
                // of activeIndex to -1 happens only after the commit.
                val canceled = Packer.pack(visibilities.resolve(d))
                completedTransition.c = canceled
                visibilities.commit(entries, canceled)
                currentTransition.c = 0L
                visibilities.activeIndex = -1
            }
        }
        return Unit
    }
}
