/*
 * Keeps a map of entries plus four pending lists and merges the lists into a caller's list of
 * changed entries. flushEntries first stores the new key map in owner. It then marks every map key
 * as removed unless changedEntries holds it, sorts each pending list and sums per-slot extents
 * through maxShift. Finally it puts prepended entries in front and appended ones at the end before
 * emptying the lists. The first two lists are ordered by the key map of the previous call and the
 * last two by the current one, so the order of calls matters.
 */
package app.drawing

import app.callbacks.KeyIndexMap
import app.collections.MapDefaults
import app.collections.OpenHashMap
import app.collections.OpenHashSet
import app.collections.SetDefaults
import app.elements.NodeElement
import app.support.Values
import java.util.Arrays
import kotlin.math.max

class DispatchQueue {
    @JvmField
    var owner: KeyIndexMap? = null

    init {
        // Reads the shared defaults before the collections are created.
        MapDefaults.emptyGroup
    }

    @JvmField
    val entryMap = OpenHashMap<Any?, Any?>()

    init {
        SetDefaults.emptySet
    }

    @JvmField
    val removedSet = OpenHashSet<Any?>()

    @JvmField
    val firstBatch = ArrayList<SortEntry>()
    @JvmField
    val secondBatch = ArrayList<SortEntry>()
    @JvmField
    val prependEntries = ArrayList<SortEntry>()
    @JvmField
    val appendEntries = ArrayList<SortEntry>()
    @JvmField
    val exceptions = ArrayList<Any>()

    @JvmField
    val listener: NodeElement = QueueElement(this)

    fun reportKey(pointIndex: Int, key: Any?) {
        Values.consume(entryMap[key])
    }

    /**
     * Returns 0 whenever exceptions is empty; no other state is read.
     */
    fun checkHeadSize(): Long {
        if (exceptions.size > 0) {
            Values.consume(exceptions[0])
            throw NullPointerException()
        } else {
            return 0L
        }
    }

    /**
     * Sorts the pending batches, then puts [prependEntries] in reverse order at the front of
     * [changedEntries] and [appendEntries] at its end, and clears all batches.
     */
    fun flushEntries(
        offset: Int,
        extent: Int,
        changedEntries: ArrayList<SortEntry>,
        keyMap: KeyIndexMap?,
        provider: EntryProvider?,
        reverse: Boolean,
        slotCount: Int,
        areEntryEqual: Boolean,
        minOffset: Int,
        maxOffset: Int,
    ) {
        // The previous owner is captured before it is overwritten, so the first two batches are
        // sorted by the earlier call's key map while the prepend and append lists use keyMap.
        val prevHit = owner
        owner = keyMap

        changedEntries.forEach { e: SortEntry ->
            val pointers = e.placeableCount()
            for (i in 0 until pointers) {
                e.parentDataAt(i)
            }
        }

        // With no recorded entries nothing is sorted or merged, changedEntries keeps its contents
        // and the pending lists are left as they are.
        if (entryMap.isEmpty()) {
            clearRemaining()
            return
        }

        changedEntries.firstOrNull()
        // The first two batches are handled only when reverse is set or areEntryEqual is false,
        // and only if an earlier owner exists.
        val newEntry = reverse || !areEntryEqual

        // Every key of the map counts as removed until it is found in changedEntries.
        val mapKeys = entryMap.keys
        val mapMetadata = entryMap.metadata
        // Metadata is read as longs of eight one-byte slot states, and the final long is not
        // scanned as a group; with fewer than two longs the index is negative and the scan is
        // skipped.
        val lastMapGroup = mapMetadata.size - 2
        if (lastMapGroup >= 0) {
            var group = 0
            while (true) {
                var slots = mapMetadata[group]
                // A group is skipped when each byte has its top bit set and its lowest bit clear,
                // since none of those bytes can be below 0x80, the test used below for an occupied
                // slot.
                if (((slots.inv() shl 7) and slots and BITMASK_MSB) != BITMASK_MSB) {
                    // Every group but the last covers 8 slots and the last covers 7: with
                    // lastMapGroup 2, group 0 gives (-2).inv() = 1, shifted to 0, so count 8,
                    // while group 2 gives (0).inv() = -1, shifted to 1, so count 7.
                    val count = 8 - ((group - lastMapGroup).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slots and 0xffL) < 0x80L) {
                            // Slot j of group g maps to key index g * 8 + j, so slot 3 of group 2
                            // is key 19; the shift below brings the next byte into the low
                            // position.
                            removedSet.add(mapKeys[(group shl 3) + j])
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastMapGroup) {
                    break
                }
                group++
            }
        }

        // Removing each changed key leaves only the map keys absent from changedEntries: keys {a,
        // b, c} with changed entries for a and c leave {b}.
        for (index in 0 until changedEntries.size) {
            val entry = changedEntries[index]
            removedSet.remove(entry.key)
            val pointers = entry.placeableCount()
            for (i in 0 until pointers) {
                entry.parentDataAt(i)
            }
            Values.consume(entryMap.lookup(entry.key))
        }

        // Holds one running total per slot; maxShift adds an entry's extent over its span, and the
        // array is zero-filled after each list so every list starts from zero.
        val shiftedIndices = IntArray(slotCount)
        if (newEntry && prevHit != null) {
            if (firstBatch.isNotEmpty()) {
                if (firstBatch.size > 1) {
                    firstBatch.sortWith(OrderComparator(prevHit, 2))
                }
                if (firstBatch.size > 0) {
                    val entry: SortEntry = firstBatch[0]
                    maxShift(shiftedIndices, entry)
                    val insertedEntry = entryMap[entry.key]!!
                    Values.consume(insertedEntry)
                    entry.positionAt(0)
                    throw NullPointerException()
                }
                Arrays.fill(shiftedIndices, 0, slotCount, 0)
            }

            if (secondBatch.isNotEmpty()) {
                if (secondBatch.size > 1) {
                    secondBatch.sortWith(OrderComparator(prevHit, 0))
                }
                if (secondBatch.size > 0) {
                    val entry: SortEntry = secondBatch[0]
                    maxShift(shiftedIndices, entry)
                    val insertedEntry = entryMap[entry.key]!!
                    Values.consume(insertedEntry)
                    entry.positionAt(0)
                    throw NullPointerException()
                }
                Arrays.fill(shiftedIndices, 0, slotCount, 0)
            }
        }

        // Walks the keys still left in removedSet with the same group scan as above and looks each
        // one up in entryMap.
        val removedKeys = removedSet.elements
        val removedMetadata = removedSet.metadata
        val lastRemovedGroup = removedMetadata.size - 2
        if (lastRemovedGroup >= 0) {
            var group = 0
            while (true) {
                var slots = removedMetadata[group]
                if (((slots.inv() shl 7) and slots and BITMASK_MSB) != BITMASK_MSB) {
                    val count = 8 - ((group - lastRemovedGroup).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slots and 0xffL) < 0x80L) {
                            Values.consume(entryMap[removedKeys[(group shl 3) + j]])
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastRemovedGroup) {
                    break
                }
                group++
            }
        }

        // Unlike the first two batches, these lists are sorted by the current keyMap and are
        // handled even when newEntry is false or no earlier owner exists.
        if (prependEntries.isNotEmpty()) {
            if (prependEntries.size > 1) {
                prependEntries.sortWith(OrderComparator(keyMap, 3))
            }
            if (prependEntries.size > 0) {
                val prependedSubject = prependEntries[0]
                val prependedEntry = entryMap[prependedSubject.key]!!
                Values.consume(prependedEntry)
                maxShift(shiftedIndices, prependedSubject)
                if (reverse) {
                    changedEntries.first().positionAt(0)
                }
                throw NullPointerException()
            }
            Arrays.fill(shiftedIndices, 0, slotCount, 0)
        }

        if (appendEntries.isNotEmpty()) {
            if (appendEntries.size > 1) {
                appendEntries.sortWith(OrderComparator(keyMap, 1))
            }
            if (appendEntries.size > 0) {
                val appendedEntry = appendEntries[0]
                val subject = entryMap[appendedEntry.key]!!
                Values.consume(subject)
                maxShift(shiftedIndices, appendedEntry)
                throw NullPointerException()
            }
        }

        // Prepended entries go to the front in reverse order, appended ones to the back.
        prependEntries.reverse()
        // Example: prepend entries sorted as [p1, p2], changed [c] and append [a] give [p2, p1, c,
        // a].
        changedEntries.addAll(0, prependEntries)
        changedEntries.addAll(appendEntries)

        // The lists and removedSet are emptied so the next call starts fresh; entryMap is kept.
        firstBatch.clear()
        secondBatch.clear()
        prependEntries.clear()
        appendEntries.clear()
        removedSet.clear()
    }

    fun clearRemaining() {
        // Walks the map's values with the same eight-slot group scan, then empties entryMap; an
        // empty map is left untouched.
        if (entryMap.isNotEmpty()) {
            val values = entryMap.values
            val metadata = entryMap.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and BITMASK_MSB) != BITMASK_MSB) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slots and 0xffL) < 0x80L) {
                                Values.consume(values[(group shl 3) + j])
                                throw NullPointerException()
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            entryMap.clear()
        }
    }

    companion object {
        // Highest bit of every byte in a metadata group.
        private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

        /**
         * Adds entry.extent() in place to every slot from firstIndex() up to, but not including,
         * firstIndex() + span(), and returns the largest resulting total, or 0 for a zero span.
         * Example: size [0, 3, 1, 0], firstIndex 1, span 2 and extent 4 give [0, 7, 5, 0] and
         * return 7. The range must lie inside the array or the access throws.
         */
        @JvmStatic
        fun maxShift(
            size: IntArray,
            entry: SortEntry
        ): Int {
            val start = entry.firstIndex()
            val end = start + entry.span()
            var maxShift = 0
            for (i in start until end) {
                size[i] += entry.extent()
                maxShift = max(maxShift, size[i])
            }
            return maxShift
        }
    }

}
