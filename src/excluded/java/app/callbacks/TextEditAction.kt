/*
 * Holds one of three one-argument callbacks selected by kind, each reading the text, offset and
 * items fields as its own inputs. Kind 0 commits text into an EditingBuffer, replacing the
 * composition when one exists and the selection otherwise, then places a collapsed cursor relative
 * to the inserted text. Kind 1 prunes observations from a node, walking a ScatterIdMap group by
 * group and removing entries whose stored token differs from offset. The remaining kind shifts a
 * measure scope back by up to offset along the container's scroll axis.
 */
package app.callbacks

import app.lambdas.TextSelections
import editing.EditingBuffer
import layout.ScrollMeasureScope
import layout.ScrollMeasurement
import observation.ObserverUtils
import runtime.ObservedValue
import runtime.ObserverFrame
import runtime.ObserverNodeImpl
import scatter.ScatterIdMap
import scroll.ScrollContainer
import textops.TextOps
import kotlin.math.min

class TextEditAction(
    val text: Any,
    val offset: Int,
    val kind: Int,
    val items: Any
) : Function1<Any, Any> {

    /**
     * Builds the kind-0 commit action; offset comes first in this constructor but is passed second
     * to the primary one.
     */
    constructor(offset: Int, text: String, items: ArrayList<*>) : this(text, offset, 0, items)

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val text = this.text as String
                val items = this.items as List<*>
                val buffer = p1 as EditingBuffer

                // The composition, when present, is the range replaced instead of the selection.
                // Both are packed with the start in the upper 32 bits and the end in the lower 32.
                val removedComposition = buffer.composition
                if (removedComposition != null) {
                    val start = (removedComposition.packed shr 32).toInt()
                    val end = (removedComposition.packed and 0xFFFFFFFFL).toInt()
                    TextOps.replace(buffer, start, end, text)
                    // Annotations are applied over the inserted span only when the text is
                    // non-empty.
                    if (text.isNotEmpty()) buffer.applyAnnotations(start, start + text.length, items)
                } else {
                    val s = buffer.selection
                    val start = (s shr 32).toInt()
                    val end = (s and 0xFFFFFFFFL).toInt()
                    TextOps.replace(buffer, start, end, text)
                    if (text.isNotEmpty()) buffer.applyAnnotations(start, start + text.length, items)
                }

                val s = buffer.selection
                val startVar = (s shr 32).toInt()
                // A positive offset counts from the new selection start, and a zero or negative
                // one from before the inserted text. For example, start 5 with offset 1 gives 5,
                // and text of length 3 with offset 0 gives 2.
                val t = if (offset > 0) startVar + offset - 1 else startVar + (offset - text.length)
                // Clamping keeps the cursor within 0..text length, so an overly large offset lands
                // at the end.
                val clampedCursor = TextOps.coerce(t, 0, buffer.text.length)
                buffer.setSelection(TextSelections.create(clampedCursor, clampedCursor))
                return Unit
            }
            1 -> {
                val observerFrame = this.text as ObserverFrame
                val item = this.items as ScatterIdMap
                // Runs only when the frame's token equals offset, the frame still owns this map
                // and p1 is an ObserverNodeImpl; otherwise nothing changes.
                if (observerFrame.token == offset && item == observerFrame.instances
                    && p1 is ObserverNodeImpl
                ) {
                    // Walks the map's metadata groups, eight slots per long, up to the last full group.
                    val arr = item.metadata
                    val last = arr.size - 2
                    if (last >= 0) {
                        var ix = 0
                        while (true) {
                            var m = arr[ix]
                            if (((m.inv() shl 7) and m and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // e is 8 for every group before the last and 7 for the last one.
                                // With last 2, for example, ix 0 gives 8 and ix 2 gives 7, and the
                                // loop returns after that shorter group.
                                val e = 8 - (ix - last).inv().ushr(31)
                                for (j in 0 until e) {
                                    // Only slots whose control byte is below 128 hold an entry;
                                    // the rest are skipped as m shifts to the next byte.
                                    if ((m and 255) < 128) {
                                        val slot = (ix shl 3) + j
                                        val key = item.keys[slot]
                                        // An entry whose stored token differs from offset is
                                        // stale, and its observation is dropped. For an
                                        // ObservedValue, the derived observation is also dropped
                                        // once no other observation of that key remains, and so is
                                        // the frame's dependency.
                                        val changed = item.values[slot] != offset
                                        if (changed) {
                                            val observers = p1.observations
                                            ObserverUtils.remove(observers, key, observerFrame)
                                            if (key is ObservedValue<*>) {
                                                if (!observers.contains(key)) {
                                                    ObserverUtils.remove(p1.derivedObservations, key,)
                                                }
                                                observerFrame.dependencies?.remove(key)
                                            }
                                        }
                                        // The map entry is removed last, after the observer tables
                                        // have been updated for its key.
                                        if (changed) item.removeValueAt(slot)
                                    }
                                    m = m shr 8
                                }
                                if (e != 8) return Unit
                            }
                            if (ix == last) return Unit
                            ix++
                        }
                    }
                }
                return Unit
            }
            else -> {
                val state = this.text as ScrollContainer
                val scrollBounds = this.items as ScrollMeasurement
                val measureScope = p1 as ScrollMeasureScope
                // Negative positions count as 0, so the shift runs from 0 to offset. Position 120
                // with offset 80 moves by -80, and position 30 moves by -30.
                val offs = state.scrollState.position.intValue.coerceAtLeast(0)
                val d = -min(offs, offset)
                // Only the container's scroll axis gets the shift; the other axis stays 0.
                val x = if (state.isVertical) 0 else d
                val y = if (state.isVertical) d else 0
                // placementActive is true only during the scrollTo call and is reset right after
                // it.
                measureScope.placementActive = true
                ScrollMeasureScope.scrollTo(measureScope, scrollBounds, x, y)
                measureScope.placementActive = false
                return Unit
            }
        }
    }
}
