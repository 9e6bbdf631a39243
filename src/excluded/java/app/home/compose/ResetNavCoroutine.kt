@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.compose

import androidx.compose.foundation.lazy.LazyListState

class ResetNavCoroutine private constructor(
    private val kind: Int,
    private val navState: LazyListState,
    private val step: Int,
) {
    /** Scrolls [navState] back to the first item. */
    constructor(navState: LazyListState) : this(0, navState, 0)

    /** Snaps [navState] to [step]; runs inside the state's scroll. */
    constructor(navState: LazyListState, step: Int) : this(1, navState, step)

    /**
     * Kind 0 comes from the one-argument constructor. Every other kind snaps to step with zero
     * offset.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> navState.scrollToItem(0)
            else -> navState.snapToItemIndexInternal(step, 0, forceRemeasure = true)
        }
    }
}
