/*
 * Bundles an integer tag with two untyped slots, item and data, so that one class can serve many
 * unrelated roles. Each constructor fixes the tag and fills the slots, and each method casts the
 * slots back to the types its role needs. A method called on an instance built by a non-matching
 * constructor fails with a ClassCastException or a NullPointerException, so callers must pair
 * methods with constructors. Several roles keep state between calls: record and flush share the
 * pending change in data, trackChange keeps appending to data, the cache in a(...) fills lazily,
 * and animateBy replaces both slots. The companion's recursive layout walk touches no instance
 * state.
 */
package app.dependency

import a5.k1_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.room.RoomDatabase
import androidx.room.h0_2
import androidx.room.l0_2
import androidx.room.r0_2
import androidx.work.impl.WorkDatabase_Impl
import app.activity.e0_2
import com.dallelia.androidcodes.MainActivity
import com.dallelia.androidcodes.R
import ib.a1_2
import ib.b1_2
import ib.m0_2
import java.util.concurrent.ConcurrentHashMap
import k1.j1_2
import k1.y0_2
import app.drawing.p0_2
import m0.u_2
import m0.z_2
import p.v2
import ta.h1_2
import ta.v_2
import ta.y_2
import u.d0_2
import app.dependency.b_2
import app.dependency.i_2
import x.o1_2
import z.j0_2
import z2.b0_2
import z2.f0_2

/**
 * Holds two values whose meaning depends on [type].
 */
open class Wrapper : androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider, b1_2, m3.d_2 {
    /**
     * Set once by a constructor. toString switches on it (1, 2 and 15 have their own text), and
     * the Int-only constructor chooses the slot contents from it.
     */
    @JvmField
    val type: Int

    /**
     * Runtime type depends on the constructor; animateBy replaces it after construction.
     */
    @JvmField
    var item: Any? = null

    /**
     * Runtime type depends on the constructor; animateBy and installPreDrawListener overwrite it,
     * and the lookups lock on it, so it must stay non-null there.
     */
    @JvmField
    var data: Any? = null

    /**
     * Stores all three values as given without checking them. Type 15, which toString reads, is
     * only reached through this constructor.
     */
    constructor(type: Int, item: Any?, data: Any?) {
        this.type = type
        this.item = item
        this.data = data
    }

    /**
     * Tag 0. item holds the database that getDependentWorkSpecIds queries, and data is built from
     * the same database by b_2(database, 0).
     */
    constructor(database: WorkDatabase_Impl) {
        this.type = 0
        item = database
        data = b_2(database, 0)
    }

    /**
     * Tag 1. Both slots start as vectors with a 16-element backing array and count 0. item holds
     * the changes that toString prints and clearChanges works on, and data holds the entries that
     * trackChange adds.
     */
    constructor(other: Wrapper?) {
        this.type = 1
        item = m1.e_2(arrayOfNulls<a1.l_2>(16), 0)
        data = m1.e_2(arrayOfNulls<a1.l_2>(16), 0)
        // Only other's item is copied, one entry at a time into a new a1.l_2. Later field writes
        // on this list's entries therefore leave other's entries unchanged, and other's data is
        // not carried over.
        if (other != null) {
            val changes = other.item as m1.e_2?
            if (changes != null) {
                val content = changes.c
                val size = changes.f
                for (i in 0 until size) {
                    val change = content[i] as a1.l_2
                    (item as m1.e_2).b(a1.l_2(change.a, change.b, change.c, change.d))
                }
            }
        }
    }

    /**
     * Tag 6. item holds the pager state and data holds the snap function, both read by
     * calculateSnapOffset and calculateApproachOffset.
     */
    constructor(state: z_2, snap: a9.j_2, decay: u_2) {
        this.type = 6
        item = state
        data = snap
    }

    /**
     * Tag 17. item is the manager that flush pushes onto. data wraps initial through k1.u_2.v, and
     * its value is the pending change that record and flush read and write.
     */
    constructor(initial: c1.d_2, manager: c1.e_2) {
        this.type = 17
        item = manager
        data = k1.u_2.v(initial)
    }

    /**
     * Tag 11. The fresh object in data serves only as the lock for the four lookups below, so
     * calls through the same instance never overlap.
     */
    constructor(tokens: h0_2) {
        this.type = 11
        item = tokens
        data = Any()
    }

    /**
     * Tag 4. -2 gives start, -1 gives end, 0 gives left and 1 gives right. Any other index, for
     * example 5, logs an error and falls back to start.
     */
    constructor(index: Int, layout: g4.g_2) {
        this.type = 4
        item = layout
        data = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    /**
     * Tag 7. item holds the factory, and data holds the concurrent outer map that a(...) fills on
     * demand.
     */
    constructor(factory: Function2<Any?, Any?, Any?>) {
        this.type = 7
        item = factory
        data = ConcurrentHashMap<Any, Any>()
    }

    constructor(channel: va.h_2, onElement: va.b_2) {
        this.type = 3
        va.d_2.c
        va.e_2.c
        item = channel
        data = onElement
    }

    /**
     * Tag 12. Fills parallel arrays sized by colors. stops needs at least that many elements, and
     * each element must be an Int or a Float respectively, or indexing or casting throws.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        this.type = 12
        val size = colors.size
        item = IntArray(size)
        data = FloatArray(size)
        for (i in 0 until size) {
            (item as IntArray)[i] = colors[i] as Int
            (data as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Tag 12 with two colors placed at stops 0 and 1.
     */
    constructor(start: Int, end: Int) {
        this.type = 12
        item = intArrayOf(start, end)
        data = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Tag 2. Both slots are derived from bounds by k1_2.g and k1_2.f, which toString prints as
     * lower and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.type = 2
        item = k1_2.g(bounds)
        data = k1_2.f(bounds)
    }

    /**
     * Tag 16. item holds the activity for the splash and pre-draw methods. data holds a new m6.f_2
     * until installPreDrawListener overwrites it.
     */
    constructor(activity: MainActivity) {
        this.type = 16
        item = activity
        data = m6.f_2()
    }

    constructor(start: Int, center: Int, end: Int) {
        this.type = 12
        item = intArrayOf(start, center, end)
        data = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Tag 8 gives two separate u.h0_2 instances. removeEntry reads the one in data.
            8 -> {
                item = u.h0_2()
                data = u.h0_2()
            }
            // Tag 9 leaves item null and puts an x.j_2 in data, built at value 0 with both long
            // fields set to Long.MIN_VALUE. This is the state that animateBy reads.
            9 -> {
                val converter: o1_2 = x.d_2.j
                val initial = 0.0f
                data = x.j_2(
                    converter,
                    initial,
                    converter.a.invoke(initial) as x.o_2,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false,
                )
            }
            // Tag 18 leaves data null.
            18 -> item = m1.e_2(arrayOfNulls<f0_2>(16), 0)
            else -> {
                // Every other tag, including those with their own constructors, gets u2.d_2(0) in
                // both slots.
                item = u2.d_2(0)
                data = u2.d_2(0)
            }
        }
    }

    /**
     * Calls g on the vector in item; the entries in data are not touched.
     */
    fun clearChanges() {
        (item as m1.e_2).g()
    }

    /**
     * Adds a change to the pending vector, merging it into [change] when one is given.
     */
    fun trackChange(change: a1.l_2?, start: Int, end: Int, delta: Int) {
        // offset is the running shift left by earlier entries, taken from the last entry as b - d.
        // For example, if the last entry is (a=3, b=7, c=3, d=5), the offset is 2.
        val changes = data as m1.e_2
        var size = changes.f
        val offset: Int
        if (size == 0) {
            offset = 0
        } else {
            if (size == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            size--
            val last = changes.c[size] as a1.l_2
            offset = last.b - last.d
        }
        var current = change
        if (current == null) {
            // With offset 2, start 10, end 12 and delta 1, the new entry is (10, 13, 8, 10): a and
            // b are the current range, and c and d are the range before any shift.
            val originalStart = start - offset
            current = a1.l_2(start, end + delta, originalStart, end - start + originalStart)
        } else {
            // Widening to an earlier start moves a and c together, because both ranges share the
            // same start there.
            if (current.a > start) {
                current.a = start
                current.c = start
            }
            val currentEnd = current.b
            // Extending the end keeps the gap b - d. For (4, 6, 4, 5) and end 8, the gap is 1, so
            // b becomes 8 and d becomes 7, before delta is added to b.
            if (end > currentEnd) {
                val difference = currentEnd - current.d
                current.b = end
                current.d = end - difference
            }
            current.b += delta
        }
        changes.b(current)
    }

    /**
     * This lookup and the three that follow cast item to h0_2, so they only work on instances
     * built from tokens.
     */
    fun getDependenciesOf(workSpecId: String): List<*> {
        synchronized(data!!) {
            return (item as h0_2).d(workSpecId)
        }
    }

    fun getWorkSpecById(id: i_2): o7.i_2? {
        synchronized(data!!) {
            return (item as h0_2).e(id)
        }
    }

    fun getWorkSpecStatus(id: i_2?): o7.i_2? {
        synchronized(data!!) {
            return (item as h0_2).f(id)
        }
    }

    /**
     * Checks the map a of h0_2 directly, under the same lock as the other lookups.
     */
    fun containsId(id: i_2?): Boolean {
        synchronized(data!!) {
            return (item as h0_2).a.containsKey(id)
        }
    }

    /**
     * s is bound to position 1, matching the single placeholder, and the cursor's row count
     * presizes the list. The finally block closes the cursor and releases the statement even if
     * reading a row throws.
     */
    fun getDependentWorkSpecIds(s: String?): ArrayList<String?> {
        val statement = r0_2.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        statement.z(1, s)
        val database: RoomDatabase = item as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        return try {
            val items = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(cursor.getString(0))
            }
            items
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * One TypedValue is reused, so each resolveAttribute overwrites what the previous call wrote.
     * The animated icon's resource id is only passed to ja.a_2.y when its attribute resolves.
     */
    fun applySplashScreenTheme() {
        // Get the splash screen icon background color.
        val outValue = TypedValue()
        val activity: Context = item as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true)

        // Get the window animated icon.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            ja.a_2.y(activity, outValue.resourceId)
        }

        // Get the splash screen icon size if it's set.
        theme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true)
        applyPostSplashTheme(theme, outValue)
    }

    /**
     * setTheme only runs when the attribute resolves to a non-zero id; an id of 0 leaves the
     * current theme in place.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, outValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)) {
            val resourceId = outValue.resourceId
            if (resourceId != 0) {
                (item as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * data is assigned before the observer is registered, so the listener is already stored when
     * the observer, which holds this wrapper, first runs.
     */
    fun installPreDrawListener(listener: e0_2) {
        this.data = listener
        val view = (item as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(
            x4.a_2(this, view, 0)
        )
    }

    /**
     * Status 0 sends the typeface and callback to the executor through n4.b_2. Any other status
     * sends the status to the callback through p5.i_2 instead.
     */
    fun onTypefaceResult(result: w4.g_2) {
        val executor = data as v4.d_2
        val callback = item as v2
        val status = result.b
        if (status == 0) {
            val typeface: Typeface? = result.a
            executor.execute(n4.b_2(6, callback, typeface))
            return
        }
        executor.execute(p5.i_2(callback, status))
    }

    /**
     * Moves backwards to a boundary whose preceding character is not whitespace, or returns
     * `-1` when the start of the sequence is reached.
     */
    override fun A(offset: Int): Int {
        var position = offset
        do {
            position = (data as m3.e_2).l(position)
            // Position 0 counts as no boundary, because the loop condition reads the character at
            // position - 1. For example, if l moves back to 4 in "ab  cd", text[3] is a space, so
            // the loop asks l again.
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((item as CharSequence)[position - 1]))
        return position
    }

    /**
     * Moves forwards to a boundary whose character is not whitespace, or returns `-1` when the
     * end of the sequence is reached.
     */
    override fun i(offset: Int): Int {
        var position = offset
        val text = item as CharSequence
        do {
            position = (data as m3.e_2).i(position)
            // Reaching text.length counts as the end, because text[position] would be out of range
            // there.
            if (position == -1 || position == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[position]))
        return position
    }

    /**
     * Moves backwards to a boundary whose character is not whitespace, or returns `-1`.
     */
    override fun m(offset: Int): Int {
        var position = offset
        do {
            position = (data as m3.e_2).l(position)
            // Unlike A, position 0 is accepted, because this loop reads the character at position
            // itself.
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((item as CharSequence)[position]))
        return position
    }

    /**
     * Moves forwards to a boundary whose preceding character is not whitespace, or returns `-1`.
     */
    override fun n(offset: Int): Int {
        var position = offset
        do {
            position = (data as m3.e_2).i(position)
            // Only -1 stops the loop here; any other position is checked through the character
            // before it.
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((item as CharSequence)[position - 1]))
        return position
    }

    /**
     * The outer map is keyed by u9.n_2.G(key) and the inner map by the list of argument types,
     * each wrapped in m0_2; every argument must be a KType. On a miss, two threads can both run
     * the factory, but putIfAbsent keeps only the first stored Result, so both return the same
     * value.
     */
    override fun a(key: kotlin.reflect.KClass<*>, arguments: ArrayList<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val cache = data as ConcurrentHashMap<Any, Any>
        val classKey = u9.n_2.G(key)
        var entry = cache[classKey]
        if (entry == null) {
            entry = a1_2()
            val existing = cache.putIfAbsent(classKey, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val perClass = entry as a1_2
        val keys = ArrayList<Any>(u9.n_2.s(arguments, 10))
        val size = arguments.size
        var index = 0
        while (index < size) {
            val argument = arguments[index]
            index++
            keys.add(m0_2(argument as kotlin.reflect.KType))
        }
        val results = perClass.a
        var result = results[keys]
        if (result == null) {
            val value: Any? = try {
                (item as Function2<Any?, Any?, Any?>).invoke(key, arguments) as eb.a_2
            } catch (e: Throwable) {
                // The value from a.a_2.m is stored like a success, so a factory that throws is not
                // called again for the same keys.
                a.a_2.m(e)
            }
            val wrapped = Result(value)
            result = results.putIfAbsent(keys, wrapped)
            if (result == null) {
                result = wrapped
            }
        }
        return (result as Result<*>).value
    }

    /**
     * Takes the largest page offset at or below zero as lowerBound and the smallest at or above
     * zero as upperBound. For example, offsets -120, 40 and 300 give -120 and 40. If one side is
     * missing it copies the other, and with no pages both bounds stay infinite, which returns 0.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = item as z_2
        val pages = state.l().a
        val size = pages.size
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as m0.f_2
            l0_2.v(state.l())
            state.m()
            val offset = page.k.toFloat()
            if (offset <= 0.0f && offset > lowerBound) {
                lowerBound = offset
            }
            if (offset >= 0.0f && offset < upperBound) {
                upperBound = offset
            }
        }
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // If state.d() is false, lowerBound and upperBound are both forced to 0 when L is true,
        // and only upperBound is forced to 0 otherwise.
        if (!state.d()) {
            if (n7.b0_2.L(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        // If state.c() is false, lowerBound is forced to 0, and upperBound is also forced to 0
        // when L is false.
        if (!state.c()) {
            val forward = n7.b0_2.L(state, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        val target = ((data as a9.j_2).invoke(velocity, lowerBound, upperBound) as Number).toFloat()
        // A target that is neither bound nor 0 is reported through g0.a_2.c but still returned.
        if (target != lowerBound && target != upperBound && target != 0.0f) {
            g0.a_2.c("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        if (target == Float.POSITIVE_INFINITY || target == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return target
    }

    /**
     * The page size includes spacing. A negative velocity counts from the page after e. The target
     * is clamped to 0..pageCount and then to within one page of currentPage. For example, with
     * page size 100, e = 3, velocity 500 and decayOffset 250, the target 5 becomes 4, giving |1 *
     * 100| - 100 = 0.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val state = item as z_2
        val spacing = state.n()
        val pageSizeState: j1_2 = state.p
        val pageSize = (pageSizeState.value as m0.r_2).c + spacing
        if (pageSize == 0) {
            return 0.0f
        }
        val currentPage = if (velocity < 0.0f) state.e + 1 else state.e
        val targetPage = (decayOffset / pageSize).toInt() + currentPage
        val pageCount = state.m()
        var result = 0
        val clampedPage = ja.a_2.j(targetPage, 0, pageCount)
        state.n()
        (pageSizeState.value as m0.r_2).c
        val current = currentPage.toLong()
        val step = 1L
        val min = current - step
        val max = current + step
        val distance = Math.abs(
            (ja.a_2.j(
                ja.a_2.j(
                    clampedPage,
                    (if (min < 0L) 0L else min).toInt(),
                    (if (max > 2147483647L) 2147483647L else max).toInt(),
                ),
                0,
                state.m(),
            ) - currentPage) * pageSize
        ) - pageSize
        // A negative distance stays at 0. A non-zero result takes the sign of velocity.
        if (distance >= 0) {
            result = distance
        }
        if (result == 0) {
            return result.toFloat()
        }
        return Math.signum(velocity) * result
    }

    /**
     * Moves the pending change onto the undo stack, clearing the redo stack and dropping the
     * oldest entries that exceed the capacity.
     */
    fun flush() {
        val pending = data as j1_2
        val snapshot = w1.q_2.e()
        val observer: Function1<Any?, Any?>? = snapshot?.e()
        val previous = w1.q_2.h(snapshot)
        // The read sits between w1.q_2.h and w1.q_2.l. Because l runs in finally, the previous
        // state is handed back even if the read throws.
        val value = try {
            pending.value as c1.d_2?
        } finally {
            w1.q_2.l(snapshot, previous, observer)
        }
        if (value != null) {
            val manager = item as c1.e_2
            val undoStack = manager.b
            val redoStack = manager.c
            redoStack.clear()
            while (true) {
                val size = undoStack.size
                // Removes entries until undo plus redo fits in manager.a - 1, which leaves room
                // for the add. With a = 3 and three undo entries, one is removed and the new value
                // brings the count back to 3.
                if (redoStack.size + size <= manager.a - 1) {
                    break
                }
                u9.r_2.i0(undoStack)
            }
            undoStack.add(value)
        }
        // Cleared even when nothing was pending, so a second flush pushes nothing.
        pending.value = null
    }

    /**
     * Stores [change] as the pending change, merging it with the previous one when both are
     * mergeable, close in time and of the same kind.
     */
    fun record(change: c1.d_2) {
        val pending = data as j1_2
        val inserted = change.c
        val snapshot = w1.q_2.e()
        val observer: Function1<Any?, Any?>? = snapshot?.e()
        val previous = w1.q_2.h(snapshot)
        val last = try {
            pending.value as c1.d_2?
        } finally {
            w1.q_2.l(snapshot, previous, observer)
        }
        if (last == null) {
            pending.value = change
            return
        }
        val lastDeleted = last.b
        val lastInserted = last.c
        val lastIndex = last.a
        val lastType = last.h
        var merged: c1.d_2? = null
        // Merging needs both changes to have g set. The merged change keeps last's index, d and
        // time f, takes e from change, and is built with false and 64.
        if (last.g && change.g) {
            val changeDeleted = change.b
            val changeIndex = change.a
            val time = change.f
            val lastTime = last.f
            // The new time must not be earlier and must be under 5000 after the last one, neither
            // insertion may be a line break, and both changes must be of the same kind.
            if (time >= lastTime && time - lastTime < 5000 &&
                lastInserted != "\n" && lastInserted != "\r\n" &&
                inserted != "\n" && inserted != "\r\n" && lastType == change.h
            ) {
                // Inserts merge when typed back to back. For example, "ab" at 4 followed by "c" at
                // 6 gives one change at 4 that combines both through j0_2.g.
                if (lastType == c1.b_2.Insert && lastInserted.length + lastIndex == changeIndex) {
                    merged = c1.d_2(
                        last.a, "", j0_2.g(lastInserted, inserted),
                        last.d, change.e, last.f, false, 64,
                    )
                } else if (lastType == c1.b_2.Delete && last.a() == change.a() &&
                    (last.a() == c1.a_2.Start || last.a() == c1.a_2.End)
                ) {
                    // Deleting backwards: for example, a last deletion at 5 and a new deletion of
                    // "xy" at 3 (3 + 2 = 5) give one change at 3, with the new text placed first.
                    if (lastIndex == changeDeleted.length + changeIndex) {
                        merged = c1.d_2(
                            change.a, j0_2.g(changeDeleted, lastDeleted), "",
                            last.d, change.e, last.f, false, 64,
                        )
                    } else if (last.a == changeIndex) {
                        merged = c1.d_2(
                            last.a, j0_2.g(lastDeleted, changeDeleted), "",
                            last.d, change.e, last.f, false, 64,
                        )
                    }
                }
            }
        }
        if (merged != null) {
            pending.value = merged
            return
        }
        // Without a merge, flush pushes last onto the undo stack, and change then becomes the new
        // pending value.
        flush()
        pending.value = change
    }

    fun animateBy(delta: Float, density: x3.e_2, scope: v_2) {
        // Deltas at or below density.l0(p0_2.a) are ignored.
        if (delta <= density.l0(p0_2.a)) {
            return
        }
        val snapshot = w1.q_2.e()
        val observer: Function1<Any?, Any?>? = snapshot?.e()
        val previous = w1.q_2.h(snapshot)
        try {
            val current = ((data as x.j_2).d.value as Number).toFloat()
            val job: h1_2? = item as ta.b0_2?
            job?.a(null)
            val state = data as x.j_2
            // When state.j is set, the animation continues from the current value minus delta;
            // otherwise a new state starts at -delta.
            if (state.j) {
                data = x.d_2.k(state, current - delta, 0.0f, 30)
            } else {
                data = x.j_2(x.d_2.j, -delta, null, 60)
            }
            // item now holds the result of y_2.x on scope with a block built from this wrapper,
            // which the next call passes a(null).
            item = y_2.x(scope, null, null, a1.r_2(this, null, 13), 3)
        } finally {
            w1.q_2.l(snapshot, previous, observer)
        }
    }

    fun removeEntry(key: y0_2?) {
        val value = (data as u.h0_2).g(key)
        if (value != null) {
            val list = value as d0_2
            val content = list.a
            // A missing or empty list returns quietly. A non-empty one ends in a
            // NullPointerException if its first element is null, and in a ClassCastException
            // otherwise.
            if (list.b > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            1 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = item as m1.e_2
                val content = changes.c
                val size = changes.f
                for (i in 0 until size) {
                    val change = content[i] as a1.l_2
                    // An entry (a=3, b=7, c=3, d=5) prints as (3,5)->(3,7).
                    builder.append("(" + change.c + "," + change.d + ")->(" + change.a + "," + change.b + ")")
                    if (i < (item as m1.e_2).f - 1) {
                        builder.append(", ")
                    }
                }
                builder.append("])").toString()
            }
            2 -> "Bounds{lower=${item as r4.b_2} upper=${data as r4.b_2}}"
            15 -> "AnimationResult(endReason=${data as x.g_2}, endState=${item as x.j_2})"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Walks the layout subtree and notifies the nodes that carry the 0x100 flag.
         */
        @JvmStatic
        fun updateNodeTree(node: f0_2) {
            // Nodes with c0 of 0 or less are skipped together with their whole subtree.
            if (node.c0 > 0) {
                if (node.T.d == b0_2.Idle && !node.p() && !node.q() && !node.d0 && node.H()) {
                    val first = node.S.f
                    // The aggregate flag g on the first entry shows whether any entry further
                    // along carries bit 0x100, so the scan can be skipped.
                    if ((first.g and 0x100) != 0) {
                        var head: y1.o_2? = first
                        while (head != null) {
                            if ((head.f and 0x100) != 0) {
                                var current: y1.o_2? = head
                                var stack: m1.e_2? = null
                                // Each j_2 delegate is scanned through its child list B and next
                                // links j. A single flagged child is followed directly, while with
                                // two or more the held node and every flagged child go onto stack,
                                // and the next node comes from z2.k.e(stack).
                                while (current != null) {
                                    if (current is z2.n_2) {
                                        // 256 is the same 0x100 bit, passed to z2.k.r.
                                        current.i0(z2.k.r(current, 256))
                                    } else if ((current.f and 0x100) != 0 && current is z2.j_2) {
                                        var child: y1.o_2? = current.B
                                        var count = 0
                                        while (child != null) {
                                            if ((child.f and 0x100) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = m1.e_2(arrayOfNulls<y1.o_2>(16), 0)
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.j
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = z2.k.e(stack)
                                }
                            }
                            // The scan along j stops once no entry after head carries the bit.
                            if ((head.g and 0x100) == 0) {
                                break
                            }
                            head = head.j
                        }
                    }
                }
                // b0 is cleared even when the notify conditions fail, and the recursion into
                // children still runs.
                node.b0 = false
                val children = node.y()
                val content = children.c
                val size = children.f
                for (i in 0 until size) {
                    updateNodeTree(content[i] as f0_2)
                }
            }
        }
    }
}
