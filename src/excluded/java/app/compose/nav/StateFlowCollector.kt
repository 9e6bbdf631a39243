/*
 * One FlowCollector class serves nine behaviours chosen by kind, and it reuses the untyped source,
 * target and action fields differently for each. The secondary constructors fix kind 4, 6 and 8
 * and arrange the fields for those cases. Kinds 2, 3, 5, 6, 7 and 8 forward values to a downstream
 * collector or helper. Kinds 0, 1 and 4 write to state objects or launch work instead. Each cast
 * in a branch assumes the constructor put the matching type in that field.
 */
package app.compose.nav

import androidx.room.RoomDatabase
import app.entries.TagEntry
import app.keys.TagKey
import app.model.SecretCode
import app.model.SecretCodeState
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(val source: Any?, val kind: Int, val target: Any?, val action: Any?) : FlowCollector<Any?> {

    constructor(target: k1.q1_2, action: x.j1_2, source: k1.z0_2) : this(source, 4, target, action)

    constructor(flag: Ref.BooleanRef, target: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(flag, 6, target, predicate)

    /**
     * For kind 8, source holds the context, target is derived from it by ya.b_2.m, and action
     * wraps the downstream collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, 8, ya.b_2.m(context), j5.e_2(downstream, null, 21))

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val event = value as c.a_2
                // Nothing happens unless the source list holds at least two items. With exactly
                // one item, the event is ignored.
                if (((this.source as k1.z0_2).getValue() as List<*>).size > 1) {
                    (this.target as k1.z0_2).setValue(true)
                    (this.action as k1.f1_2).i(event.c)
                }
            }
            1 -> {
                val jobRef = this.source as Ref.ObjectRef<Any?>
                val previous = jobRef.element as ta.a1_2?
                // the previous job is cancelled and awaited before the next one starts
                if (previous != null) {
                    previous.a(d0.a_2())
                    previous.p()
                }
                val scope = this.target as ta.v_2
                // The new job is kept in jobRef, so the next emission can cancel and await it.
                jobRef.element = ta.y_2.x(scope, null, ta.w_2.UNDISPATCHED, a1.i1_2(this.action as Function2<Any?, Any?, Any?>, value, scope, null, 5), 1)
            }
            2 -> {
                val result = value as List<*>
                val entries = this.source as List<*>
                val query = this.action as String
                val matching = ArrayList<Any?>()
                for (entry in entries) {
                    // Filtering uses qa.j_2.d0 with true as its third argument on each entry's
                    // title.
                    if (qa.j_2.d0((entry as TagEntry).title, query, true)) {
                        matching.add(entry)
                    }
                }
                val items = ArrayList<Any?>(u9.n_2.s(matching, 10))
                for (item in matching) {
                    val entry = item as TagEntry
                    var found: Any? = null
                    // An entry is marked when some key in the emitted list has the same id and
                    // type. For example, an entry (id 1, type t) is marked if a key (1, t) is
                    // present. The same id with another type does not count.
                    for (candidate in result) {
                        val key = candidate as TagKey
                        if (key.id == entry.id && key.type == entry.type) {
                            found = candidate
                            break
                        }
                    }
                    val marked = TagEntry.withMarked(entry, found != null)
                    // Each emitted state is rebuilt from scratch, so entries that no longer match
                    // the query disappear.
                    items.add(SecretCode(marked.id, marked.type, marked.title, marked.description))
                }
                (this.target as FlowCollector<Any?>).emit(SecretCodeState(items))
            }
            3 -> {
                val collector = this.source as FlowCollector<Any?>
                // Only the type of the emitted set is checked, and its contents are not used. Each
                // emission re-runs the block through c4.a_2.P and emits that result.
                value as Set<*>
                val database = this.target as RoomDatabase
                val block = this.action as Function1<Any?, Any?>
                val result = c4.a_2.P(database, true, false, block)
                collector.emit(result)
            }
            4 -> {
                val flag = value as Boolean
                val holder = this.action as x.j1_2
                (this.target as k1.q1_2).setValue(
                    if (flag) ((this.source as k1.z0_2).getValue() as Function2<Any?, Any?, Any?>).invoke(holder.a.e(), holder.d.getValue()) as Boolean else false
                )
            }
            5 -> {
                val lastKey = this.target as Ref.ObjectRef<Any?>
                val distinct = this.source as wa.g_2
                // distinct.d maps each value to a key, and distinct.f compares it with the last
                // forwarded key.
                val key = distinct.d.invoke(value)
                val previous = lastKey.element
                // While lastKey still holds xa.c_2.b, the value passes without any comparison.
                // Afterwards, a value passes only when f reports the keys as different.
                if (previous === xa.c_2.b || !(distinct.f.invoke(previous, key) as Boolean)) {
                    lastKey.element = key
                    (this.action as FlowCollector<Any?>).emit(value)
                }
            }
            6 -> {
                val matched = this.source as Ref.BooleanRef
                // Once set, the flag stays true, so the predicate is never called again.
                if (matched.element) {
                    (this.target as FlowCollector<Any?>).emit(value)
                } else {
                    // values are dropped until the predicate first returns false
                    if (!(this.action as suspend (Any?) -> Boolean).invoke(value)) {
                        matched.element = true
                        (this.target as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            7 -> {
                val collector = this.target as FlowCollector<Any?>
                val counter = this.source as Ref.IntRef
                // Once the incremented count is at least 1, the value goes to wa.m_2.d and emit
                // returns. Only a count still below 1 after incrementing emits directly.
                if (++counter.element >= 1) {
                    wa.m_2.d(collector, value, this.action)
                    return
                }
                collector.emit(value)
            }
            else -> {
                val context = this.source as CoroutineContext
                val block = this.action as j5.e_2
                // The value is delivered through xa.c_2.a using the stored context, target and
                // wrapped downstream.
                xa.c_2.a(context, value, this.target, block)
            }
        }
    }
}
