/*
 * Multi-purpose holder whose two untyped fields, first and second, are cast to different types
 * depending on which constructor built it and which method is called. Each constructor sets up one
 * pairing: a factory with a class-keyed cache for b, a list with a float array for add, an error
 * text with an input for toInstant, and plain values for the rest, such as a path with a file
 * channel for lock. A method called on a pairing it does not expect fails with a
 * ClassCastException. apply, cancel, h and i all go through nodeState, which resolves second
 * against the state held in first.
 */
package app.dependency

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.room.r0_2
import androidx.work.impl.WorkDatabase_Impl
import h1.v0_2
import ib.n1_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import app.drawing.x_2
import p5.b0_2
import p5.y_2
import p5.z_2
import u.c0_2
import u.u0_2
import x2.g1_2
import x2.h1_2
import x2.l0_2
import x2.l1_2
import z2.f0_2

/**
 * Holds two values whose meaning depends on the role this instance plays.
 */
public class WorkTagHelper : n1_2, l1_2, p5.p_2, ra.h_2, v1.j_2, g1_2 {

    @JvmField
    public var first: Any? = null

    @JvmField
    public var second: Any? = null

    public constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Variant 4 sets up the parallel list and float array used by add, with five NaN slots to
     * start; any other value builds a 16-entry reference array and a ReferenceQueue.
     */
    public constructor(variant: Int) {
        when (variant) {
            4 -> {
                first = ArrayList<Any?>()
                second = FloatArray(5) { Float.NaN }
            }
            else -> {
                first = m1.e_2(arrayOfNulls<Reference<*>>(16), 0)
                second = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * The factory fills the per-class cache lazily in b.
     */
    public constructor(factory: Function1<Any?, Any?>) {
        first = factory
        second = ConcurrentHashMap<Class<*>, Any>()
    }

    public constructor(error: String, input: String?) {
        first = error
        second = input
    }

    /**
     * Both fields start null; f relies on this to create its span holder on first use.
     */
    public constructor()

    // Keeps at most seven slots of each content type for reuse.
    override fun a(slotIds: u0_2) {
        val countsByType = second as c0_2
        countsByType.a()
        val orderedSet = slotIds.d as u.e0_2
        val elements = orderedSet.b
        val links = orderedSet.c
        var index = orderedSet.e
        while (index != Int.MAX_VALUE) {
            // The next index is read before any removal, so removing the current slot does not
            // break the walk; Int.MAX_VALUE marks the end of the chain.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (first as x_2).b(slotId)
            val keyIndex = countsByType.d(type)
            var count = if (keyIndex >= 0) countsByType.c[keyIndex] else 0
            // For example, the eighth slot of one type finds the count at 7 and is removed, while
            // the first seven raise the count from 0 to 7.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                countsByType.g(type, count)
            }
            index = next
        }
    }

    override fun apply(): h1_2 {
        val state = first as l0_2
        val node = nodeState()
        if (node != null) {
            state.c(node, false)
        }
        return state.e(second)
    }

    /**
     * Concurrent callers may both run the factory, but putIfAbsent keeps the first stored entry
     * and every caller returns that one.
     */
    override fun b(type: kotlin.reflect.KClass<*>): eb.a_2? {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        val javaClass = u9.n_2.G(type)
        var entry: Any? = cache[javaClass]
        if (entry == null) {
            entry = ib.k((first as Function1<Any?, Any?>).invoke(type) as eb.a_2)
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as ib.k).a
    }

    override fun c(value: Any?): Any? {
        return (second as Function1<Any?, Any?>).invoke(value)
    }

    override fun cancel() {
        val node = nodeState()
        if (node?.f != null) {
            l0_2.b(first as l0_2, second)
        }
    }

    override fun d(slotId: Any?, reusableSlotId: Any?): Boolean {
        val contentType = first as x_2
        return contentType.b(slotId) == contentType.b(reusableSlotId)
    }

    override fun e(scope: v1.b_2, value: Any?): Any? {
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    override fun f(sequence: CharSequence, start: Int, end: Int, metadata: y_2): Boolean {
        // Metadata with bit 4 set gets no span, but the call still reports true.
        if ((metadata.c and 4) > 0) {
            return true
        }
        if ((first as b0_2?) == null) {
            // An existing Spannable is wrapped directly, while any other text is first copied into
            // a SpannableString.
            first = b0_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = z_2(metadata)
        (first as b0_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Keeps items and values in parallel, so the value for the item at index n is stored at index
     * n of the float array.
     */
    public fun add(item: v0_2, value: Float) {
        val items = first as ArrayList<Any?>
        items.add(item)
        // When the array is full it grows to two more than the item count. For example, the sixth
        // item finds size 5 < 6, so the array becomes length 8 with zero-filled new slots, and the
        // value goes into index 5.
        if ((second as FloatArray).size < items.size) {
            second = (second as FloatArray).copyOf(items.size + 2)
        }
        (second as FloatArray)[items.size - 1] = value
    }

    override fun getResult(): Any? {
        return first as b0_2?
    }

    /**
     * Returns true when there is no node or no composition; otherwise the result comes from the
     * composition.
     */
    override fun h(): Boolean {
        val node = nodeState()
        if (node != null) {
            val composition = node.f
            if (composition != null) {
                return composition.c()
            }
        }
        return true
    }

    override fun i(shouldPause: a9.k): Boolean {
        val node = nodeState()
        var readObserver: Function1<Any?, Any?>? = null
        val composition: k1.l1_2? = node?.f
        // The work runs only when a composition exists and its check returns false; otherwise true
        // is returned straight away.
        if (composition != null && !composition.c()) {
            val state = first as l0_2
            val snapshot = w1.q_2.e()
            if (snapshot != null) {
                readObserver = snapshot.e()
            }
            // The snapshot switched to here is always restored in the finally block, even if the
            // composition throws.
            val previous = w1.q_2.h(snapshot)
            val resumed = try {
                val root: f0_2 = state.c
                // root.D is true only for the duration of the composition call.
                root.D = true
                val completed = composition.e(shouldPause)
                root.D = false
                completed
            } finally {
                w1.q_2.l(snapshot, previous, readObserver)
            }
            return resumed
        }
        return true
    }

    public fun nodeState(): x2.e0_2? {
        val state = first as l0_2
        // Returns null if second has no entry in state.v or the node has no entry in state.j.
        val node = state.v.g(second) as f0_2?
        if (node != null) {
            return state.j.g(node) as x2.e0_2?
        }
        return null
    }

    public fun getTagsForWorkSpec(workSpecId: String): ArrayList<String> {
        val statement = r0_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.z(1, workSpecId)
        val _database = first as WorkDatabase_Impl
        _database.assertNotSuspendingTransaction()
        val query = _database.query(statement, null)
        // The cursor is closed and the statement released even if reading a row throws; DISTINCT
        // makes each tag appear once.
        try {
            val _result = ArrayList<String>(query.getCount())
            while (query.moveToNext()) {
                _result.add(query.getString(0))
            }
            return _result
        } finally {
            query.close()
            statement.release()
        }
    }

    @Throws(IOException::class)
    public fun lock() {
        val path = first as String
        // Does nothing when a channel is already held.
        if ((second as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                // FileOutputStream creates or truncates the file, and FileChannel.lock blocks
                // until an exclusive lock is granted.
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking so the catch block can close it if locking
                // fails.
                second = channel
                channel?.lock()
            } catch (e: Throwable) {
                val channel = second as FileChannel?
                channel?.close()
                // Resetting to null lets a later call try again from the start.
                second = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    public fun clearPending() {
        // Only acts when something is pending; R0(true) is called once per clear, after second has
        // been set to null.
        if ((second as q2.b_2?) != null) {
            second = null
            (first as z.p_2).R0(true)
        }
    }

    override fun toInstant(): ra.d_2 {
        // Always throws; the message joins the error text in first with a form of the input in
        // second.
        throw ra.e_2((first as String?) + " when parsing an Instant from \"" + ra.f_2.q(64, second as String?) + "\"")
    }
}
