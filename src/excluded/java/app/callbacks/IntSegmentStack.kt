/*
 * Keeps ints in a growable IntArray, either as triples of start, removed length and inserted
 * length that describe text edits, or as a plain int stack. addSegment appends edits, sortRange
 * orders them, and queryRange maps a position through every edit with transformRange. size counts
 * triples in addSegment and queryRange but single ints in push, pop, peekOr, pushTriple and
 * pushQuad.
 */
package app.callbacks

import app.checks.Preconditions
import app.lambdas.RangeConstants
import app.lambdas.RangePacking

class IntSegmentStack {
    var data: IntArray
    var size: Int = 0

    constructor(capacity: Int) {
        data = IntArray(capacity)
    }

    /**
     * Starts with room for 10 ints when kind is 1 and 30 otherwise; flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        data = if (kind == 1) IntArray(10) else IntArray(30)
    }

    fun addSegment(position: Int, end: Int, newLen: Int) {
        if (newLen < 0) {
            Preconditions.fail("Expected newLen to be \u2265 0, was $newLen")
        }

        // The endpoints may come in either order: position 7 and end 3 give start 3 and len 4.
        val start = minOf(position, end)
        val len = maxOf(start, end) - start

        // An edit that replaces at most one character with the same number of characters is not
        // recorded.
        if (len < 2 && len == newLen) {
            return
        }

        val entryCount = size + 1
        // Growth keeps the length a multiple of three: with 30 ints (10 triples), an eleventh
        // entry reallocates to max(22, 20) * 3 = 66 ints.
        if (entryCount > data.size / 3) {
            data = data.copyOf(maxOf(entryCount * 2, data.size / 3 * 2) * 3)
        }

        val base = size * 3
        data[base] = start
        data[base + 1] = len
        data[base + 2] = newLen
        size = entryCount
    }

    fun swapEntries(a: Int, b: Int) {
        val arr = data
        var tmp = arr[a]
        arr[a] = arr[b]
        arr[b] = tmp

        tmp = arr[a + 1]
        arr[a + 1] = arr[b + 1]
        arr[b + 1] = tmp

        tmp = arr[a + 2]
        arr[a + 2] = arr[b + 2]
        arr[b + 2] = tmp
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val i = size
        // The array is reused only when it is longer than size + 4; otherwise it is doubled once
        // before writing.
        val arr = if (i + 4 < data.size)
            data
        else
            data.copyOf(data.size * 2).also { data = it }
        arr[i] = a
        arr[i + 1] = b
        arr[i + 2] = c
        arr[i + 3] = d
        size = i + 4
    }

    fun pushTriple(offset: Int, limit: Int, negStep: Int) {
        val i = size
        val arr = if (i + 3 < data.size)
            data
        else
            data.copyOf(data.size * 2).also { data = it }

        arr[i] = offset + negStep
        arr[i + 1] = limit + negStep
        arr[i + 2] = negStep
        size = i + 3
    }

    fun push(value: Int) {
        if (size >= data.size) data = data.copyOf(data.size * 2)
        data[size++] = value
    }

    fun pop(): Int = data[--size]

    fun peekOr(i: Int): Int {
        val j = size - 1
        return if (j >= 0) data[j] else i
    }

    // Quicksort over (first, second, third) entries, ordered by first then second value
    fun sortRange(low: Int, high: Int) {
        // low and high are int indices where triples start, and the triple at high is the pivot.
        if (low >= high) return

        // Lomuto partition: sorting triples 5, 2 and 4 at indices 0, 3 and 6 moves 2 to the front,
        // then the pivot to index 3, giving 2, 4, 5.
        var pivotIdx = low - 3

        for (j in low until high step 3) {
            val base = pivotIdx
            val pivotHi = data[high]
            val pivotLo = data[high + 1]

            val elemHi = data[j]
            val elemLo = data[j + 1]

            var swap = false
            if (elemHi < pivotHi) {
                swap = true
            } else if (elemHi == pivotHi && elemLo <= pivotLo) {
                swap = true
            }

            if (swap) {
                pivotIdx = base + 3
                swapEntries(pivotIdx, j)
            }
        }

        val afterPartition = pivotIdx + 3
        swapEntries(afterPartition, high)

        // Recurses on the triples on each side of the pivot's final slot.
        sortRange(low, pivotIdx)
        sortRange(afterPartition + 3, high)
    }

    fun queryRange(start: Int, forward: Boolean): Long {
        var rangeStart = start

        if (size < 0) {
            return RangePacking.pack(rangeStart, start)
        }

        // Backward queries undo edits from newest to oldest and forward ones apply them from
        // oldest to newest. After each edit the range keeps the smaller upper half and the larger
        // lower half of the two mapped endpoints.
        if (!forward) {
            var i = start
            for (idx in size - 1 downTo 0) {
                val base = idx * 3
                val off = data[base]
                val removed = data[base + 1]
                val added = data[base + 2]

                val r1 = transformRange(forward, i, off, removed, added)
                val r2 = transformRange(forward, rangeStart, off, removed, added)

                val constant = RangeConstants.DEFAULT
                i = minOf((r1 shr 32).toInt(), (r2 shr 32).toInt())
                rangeStart = maxOf((r1 and 0xFFFFFFFFL).toInt(), (r2 and 0xFFFFFFFFL).toInt())
            }
            return RangePacking.pack(i, rangeStart)
        } else {
            var i = start
            for (idx in 0 until size) {
                val base = idx * 3
                val off = data[base]
                val removed = data[base + 1]
                val added = data[base + 2]

                val r1 = transformRange(forward, i, off, removed, added)
                val r2 = transformRange(forward, rangeStart, off, removed, added)

                val constant = RangeConstants.DEFAULT
                i = minOf((r1 shr 32).toInt(), (r2 shr 32).toInt())
                rangeStart = maxOf((r1 and 0xFFFFFFFFL).toInt(), (r2 and 0xFFFFFFFFL).toInt())
            }
            return RangePacking.pack(i, rangeStart)
        }
    }

    companion object {
        fun transformRange(
            flag: Boolean,
            pos: Int,
            start: Int,
            removed: Int,
            added: Int,
        ): Long {
            // When flag is false, the removed and inserted lengths swap, which maps through the
            // edit in reverse.
            val removedLen = if (flag) removed else added
            val addedLen = if (flag) added else removed

            if (pos < start) return RangePacking.pack(pos, pos)
            // A position exactly at the start of an edit widens over a pure insertion and
            // otherwise stays at start.
            if (pos == start) {
                return if (removedLen == 0) {
                    RangePacking.pack(start, start + addedLen)
                } else {
                    RangePacking.pack(start, start)
                }
            }
            // A position past the removed span shifts by the change in length: start 5, removed 2
            // and added 4 move 10 to 12. A position inside the span widens to the inserted text,
            // so 6 becomes 5 to 9.
            if (pos >= start + removedLen) {
                val adjusted = pos - removedLen + addedLen
                return RangePacking.pack(adjusted, adjusted)
            } else {
                return if (addedLen == 0) {
                    RangePacking.pack(start, start)
                } else {
                    RangePacking.pack(start, start + addedLen)
                }
            }
        }
    }
}
