/*
 * Groups callbacks selected by kind with a static range helper. commitContent can request
 * permission for committed content and store its unwrapped info in a copied bundle, then builds
 * clip data; it returns false on every path. areItemsEqual compares LayoutKey fields for kind 2
 * and StyleKey fields for any other kind. mergeRange widens a packed range to the segments found
 * at both of its ends.
 */
package app.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import compat.ContentWrapper
import ime.CommitContentListener
import ime.ContentInfo
import ranges.RangeOps
import ranges.Ranges
import runtime.EqualityPolicy
import units.Bounds

class InputCallbackHelper(
    @JvmField val kind: Int,
) : CommitContentListener, EqualityPolicy<Any?> {

    /**
     * The owner argument is not stored; this instance always gets kind 1, so areItemsEqual takes
     * the StyleKey branch and toString falls back to the default.
     */
    constructor(owner: CallbackOwner) : this(1)

    override fun commitContent(wrapper: ContentWrapper, flags: Int, bundle: Bundle?): Boolean {
        var finalBundle = bundle
        // The permission request and the bundle extra happen only on API 25 or higher and only
        // when bit 0 of flags is set; otherwise the incoming bundle is kept as is.
        if (Build.VERSION.SDK_INT >= 25) {
            if (flags and 1 != 0) {
                try {
                    (wrapper.content as ContentInfo).requestPermission()
                } catch (e: Exception) {
                    e.toString()
                    // A failed permission request ends the call with false before any bundle is
                    // built.
                    return false
                }
                val inputContentInfoCompat = (wrapper.content as ContentInfo).unwrap()
                finalBundle =
                    if (finalBundle == null) Bundle() else Bundle(finalBundle)
                finalBundle.putParcelable(
                    "EXTRA_INPUT_CONTENT_INFO",
                    inputContentInfoCompat as Parcelable
                )
            }
        }
        val n = wrapper.content as ContentInfo
        val clipData = ClipData(
            n.getDescription(), ClipData.Item(
                n.getContentUri(),
            )
        )
        n.getDescription()
        n.getLinkUri()
        if (finalBundle == null) {
            Bundle.EMPTY
        }
        return false
    }

    override fun areItemsEqual(oldItem: Any?, newItem: Any?): Boolean {
        when (kind) {
            2 -> {
                val oldItem = oldItem as LayoutKey?
                val newItem = newItem as LayoutKey?
                return if (oldItem != null && newItem != null) {
                    oldItem.width == newItem.width &&
                            oldItem.height == newItem.height &&
                            oldItem.mode == newItem.mode &&
                            oldItem.content == newItem.content &&
                            Bounds.isSame(oldItem.bounds, newItem.bounds)
                } else {
                    // Reached when at least one item is null: two nulls give true, exactly one
                    // null gives false.
                    !((oldItem == null) xor (newItem == null))
                }
            }

            else -> {
                val oldItem = oldItem as StyleKey?
                val newItem = newItem as StyleKey?
                return if (oldItem != null && newItem != null) {
                    oldItem.id == newItem.id &&
                            oldItem.value == newItem.value &&
                            oldItem.size == newItem.size &&
                            oldItem.weight == newItem.weight &&
                            oldItem.flags == newItem.flags
                } else {
                    !((oldItem == null) xor (newItem == null))
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "SingleLineCodepointTransformation"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val instance = InputCallbackHelper(0)

        // Ranges are packed into a Long: start in the high 32 bits, end in the low 32 bits.
        @JvmStatic
        fun mergeRange(range: Long, stack: IntSegmentStack, anchors: AnchorPair?): Long {
            // Both ends are looked up forward. A collapsed range reuses the start lookup for its
            // end.
            var preferredRange = stack.queryRange((range shr 32).toInt(), forward = true)
            var maxRange = if (RangeOps.isCollapsed(range)) {
                preferredRange
            } else {
                stack.queryRange((range and 0xffffffffL).toInt(), forward = true)
            }
            val minAnchor = anchors?.startAnchor
            val maxAnchor = if (RangeOps.isCollapsed(range)) {
                minAnchor
            } else {
                anchors?.endAnchor
            }
            // An anchor collapses a looked-up segment to one of its edges; a segment that is
            // already collapsed is left alone. For example, segment 2..5 with Anchor.END becomes
            // 5..5.
            if (minAnchor != null && !RangeOps.isCollapsed(preferredRange)) {
                val start = (preferredRange shr 32).toInt()
                val end = (preferredRange and 0xffffffffL).toInt()
                preferredRange = when (minAnchor) {
                    Anchor.START -> Ranges.of(start, start)
                    Anchor.END -> Ranges.of(end, end)
                }
            }
            if (maxAnchor != null && !RangeOps.isCollapsed(maxRange)) {
                val start = (maxRange shr 32).toInt()
                val end = (maxRange and 0xffffffffL).toInt()
                maxRange = when (maxAnchor) {
                    Anchor.START -> Ranges.of(start, start)
                    Anchor.END -> Ranges.of(end, end)
                }
            }
            // The result spans both looked-up segments. Example: range 3..7 with lookups 2..5 and
            // 6..9 and no anchors gives 2..9; with the start anchored to END the start segment
            // becomes 5..5 and the result is 5..9.
            val min = minOf(RangeOps.min(preferredRange), RangeOps.min(maxRange))
            val max = maxOf(RangeOps.max(preferredRange), RangeOps.max(maxRange))
            // Direction follows the input: a reversed input puts max in the high half, so the 2..9
            // case comes back as 9..2.
            return if (RangeOps.isReversed(range)) {
                Ranges.of(max, min)
            } else {
                Ranges.of(min, max)
            }
        }
    }
}
