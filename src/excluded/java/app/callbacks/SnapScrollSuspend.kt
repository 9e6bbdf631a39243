/*
 * Snaps a scroll state by a delta rounded to whole units, then, when asked, flings the state's
 * indication.
 */
package app.callbacks

import app.motion.animateSnap
import input.FlingBehavior
import kotlin.math.ceil
import kotlin.math.floor

public suspend fun snapScrollSuspend(
    owner: SnapOwner,
    delta: Float,
    scrollAfter: Boolean,
    flingBehavior: FlingBehavior
) {
    Defaults.value
    // Round away from zero; NaN and infinite deltas pass through unchanged.
    val rounded = if (!delta.isNaN() && !delta.isInfinite()) {
        // For example, 2.3 becomes 3, -2.3 becomes -3, and 0 stays 0.
        if (delta > 0f) ceil(delta) else floor(delta)
    } else {
        delta
    }
    owner.scrollState.animateSnap(rounded)
    // The fling starts only after animateSnap has returned.
    if (scrollAfter) owner.state.indication.fling(flingBehavior)
}
