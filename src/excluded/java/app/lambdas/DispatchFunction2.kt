/*
 * Holds one two-argument function object whose behavior depends on the case index fixed at
 * construction. Cases 0–12, 22 and 23 take a v1.b_2 first argument and read or rebuild fields of
 * the second argument. Cases 13–17 take a composer and an Int flag set and emit UI content. Cases
 * 18–20 and 24–28 and the final branch work as fold steps or comparisons over coroutine context
 * elements. Case 21 forwards to a Koin factory.
 */
package app.lambdas

import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import app.lambdas.b0_2
import app.lambdas.c0_2
import app.lambdas.d0_2
import app.lambdas.i_2
import app.lambdas.j0_2
import app.lambdas.m0_2
import app.lambdas.n0_2
import app.lambdas.s
import app.lambdas.u_2
import org.koin.androidx.fragment.koin.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Several two-argument lambdas merged into one class; [caseIndex] selects the body that runs.
 * The single-argument constructor always selects case 17.
 */
class DispatchFunction2(marker: Byte, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The byte passed as marker is not stored, so only the case index changes behavior.
     */
    constructor(ignored: Int) : this(0, 17)

    /**
     * Each branch casts its arguments to the types it expects, so a call with the wrong argument
     * types for its case throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Scope is cast only to check its type; the result is the field a of the second argument.
        0 -> { val scope = p1 as v1.b_2; val value = p2 as v3.g_2; value.a }
        1 -> { val scope = p1 as v1.b_2; val value = p2 as n0_2; value.a }
        // Builds nine entries, each from b0_2.a given a field of the value (some wrapped first), a
        // member of b0_2 or c0_2, and the scope.
        2 -> { val scope = p1 as v1.b_2; val value = p2 as s; listOf(b0_2.a(v3.k(value.a), b0_2.q, scope), b0_2.a(v3.m_2(value.b), b0_2.r, scope), b0_2.a(x3.s(value.c), b0_2.v, scope), b0_2.a(value.d, b0_2.l, scope), b0_2.a(value.e, c0_2.a, scope), b0_2.a(value.f, b0_2.A, scope), b0_2.a(v3.e_2(value.g), c0_2.c, scope), b0_2.a(v3.d_2(value.h), b0_2.s, scope), b0_2.a(value.i, c0_2.d, scope)) }
        3 -> { val scope = p1 as v1.b_2; val value = p2 as m0_2; value.a }
        // Fourteen entries; position 5 is the literal -1 and position 6 is value.g unchanged,
        // while the rest go through b0_2.a.
        4 -> { val scope = p1 as v1.b_2; val value = p2 as d0_2; listOf(b0_2.a(f2.t_2(value.a.a()), b0_2.p, scope), b0_2.a(x3.s(value.b), b0_2.v, scope), b0_2.a(value.c, b0_2.m, scope), b0_2.a(value.d, b0_2.t, scope), b0_2.a(value.e, b0_2.u, scope), -1, value.g, b0_2.a(x3.s(value.h), b0_2.v, scope), b0_2.a(value.i, b0_2.n, scope), b0_2.a(value.j, b0_2.k, scope), b0_2.a(value.k, b0_2.y, scope), b0_2.a(f2.t_2(value.l), b0_2.p, scope), b0_2.a(value.m, b0_2.j, scope), b0_2.a(value.n, b0_2.o, scope)) }
        5 -> { val scope = p1 as v1.b_2; val value = p2 as j0_2; listOf(b0_2.a(value.a, b0_2.h, scope), b0_2.a(value.b, b0_2.h, scope), b0_2.a(value.c, b0_2.h, scope), b0_2.a(value.d, b0_2.h, scope)) }
        // Two entries: the raw field a, then field b wrapped in i_2 and passed through b0_2.a.
        6 -> { val scope = p1 as v1.b_2; val value = p2 as u_2; listOf(value.a, b0_2.a(i_2(value.b), c0_2.b, scope)) }
        // Reads back the field of the i_2 wrapper that case 6 builds.
        7 -> { val scope = p1 as v1.b_2; val value = p2 as i_2; value.a }
        // Reads the e_2 wrapper that case 2 builds.
        8 -> { val scope = p1 as v1.b_2; val value = p2 as v3.e_2; value.a }
        9 -> { val scope = p1 as v1.b_2; val value = p2 as v3.s; listOf(b0_2.a(v3.r_2(value.a), c0_2.e, scope), value.b) }
        // Reads the r_2 wrapper that case 9 builds.
        10 -> { val scope = p1 as v1.b_2; val value = p2 as v3.r_2; value.a }
        // An empty result from c() becomes null.
        11 -> { val scope = p1 as v1.b_2; val value = p2 as l0.v0_2; value.c().takeIf { it.isNotEmpty() } }
        // The second entry is clamped, so 0.8 becomes 0.5 and -0.7 becomes -0.5.
        12 -> { val scope = p1 as v1.b_2; val value = p2 as m0.b_2; listOf(value.d.b.h(), value.d.c.h().coerceIn(-0.5f, 0.5f), value.m()) }
        // O gets bit 0 of changed and whether the low two bits differ from 2; for changed = 2 it
        // gets 0 and false. When O returns false, the else branch runs instead of the content.
        // Cases 13 and 15 differ only in the string resource.
        13 -> { val composer = p1 as k1.o_2; val changed = p2 as Int; val composerImpl = composer as k1.t_2; if (composerImpl.O(changed and 1, (changed and 3) != 2)) { h1.p3_2.b(o7.t_2.D0(composerImpl, R.string.core_ui_about_us), null, 0L, 0L, null, HelveticaFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262014) } else { com.dallelia.androidcodes.R() }; Unit }
        // Case 16 repeats this branch exactly.
        14 -> { val composer = p1 as k1.o_2; val changed = p2 as Int; val composerImpl = composer as k1.t_2; if (composerImpl.O(changed and 1, (changed and 3) != 2)) { h1.z0_2.a(n7.b0_2.M(composerImpl, R.drawable.core_ui_ic_arrow_back), o7.t_2.D0(composerImpl, R.string.core_ui_back), null, 0L, composerImpl, k2.c_2.`$stable`, 12) } else { com.dallelia.androidcodes.R() }; Unit }
        15 -> { val composer = p1 as k1.o_2; val changed = p2 as Int; val composerImpl = composer as k1.t_2; if (composerImpl.O(changed and 1, (changed and 3) != 2)) { h1.p3_2.b(o7.t_2.D0(composerImpl, R.string.core_ui_nav_app_settings), null, 0L, 0L, null, HelveticaFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262014) } else { com.dallelia.androidcodes.R() }; Unit }
        16 -> { val composer = p1 as k1.o_2; val changed = p2 as Int; val composerImpl = composer as k1.t_2; if (composerImpl.O(changed and 1, (changed and 3) != 2)) { h1.z0_2.a(n7.b0_2.M(composerImpl, R.drawable.core_ui_ic_arrow_back), o7.t_2.D0(composerImpl, R.string.core_ui_back), null, 0L, composerImpl, k2.c_2.`$stable`, 12) } else { com.dallelia.androidcodes.R() }; Unit }
        // The changed flags are ignored here.
        17 -> { val composer = p1 as k1.o_2; val changed = p2 as Int; o7.t_2.P(composer, k1.u_2.E(1)); Unit }
        // Returns the accumulator unchanged, whatever the element.
        18 -> { val flag = p1 as Boolean; val element = p2 as CoroutineContext.Element; flag }
        19 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // Same as case 19.
        20 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        21 -> b(p1 as Scope, p2 as ParametersHolder)
        22 -> {
            val scope = p1 as v1.b_2
            val value = p2 as v1.d_2
            val map = value.c
            val states = value.d
            val keys = states.b
            val values = states.c
            val metadata = states.a
            // Walks every occupied slot of the scatter map and stores or drops each saved child map.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A control byte under 0x80 marks an occupied slot. The test is true unless
                    // all eight bytes have the high bit set and the low bit clear, so groups with
                    // no candidate slot are skipped.
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before lastIndex and 7 for the group equal to
                        // it; with lastIndex 1, group 0 scans 8 slots and group 1 scans 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                // Slot 3 of group 2 maps to index 19.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val saved = (values[index] as v1.f_2).c()
                                // Removing the key on an empty result keeps the map free of empty
                                // child entries.
                                if (saved.isEmpty()) {
                                    map.remove(key)
                                } else {
                                    map.put(key, saved)
                                }
                            }
                            // Shifts the next control byte into the low eight bits.
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            // An empty map yields null.
            if (map.isNotEmpty()) map else null
        }
        23 -> { val scope = p1 as v1.b_2; val value = p2; value }
        24 -> p1 == p2
        // Folding elements A then B from an empty string gives "A, B".
        25 -> { val acc = p1 as String; val element = p2 as CoroutineContext.Element; if (acc.isEmpty()) element.toString() else "$acc, $element" }
        26 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            var result: CoroutineContext = element
            // Dropping any entry with the same key lets the new element replace it.
            val removed = acc.minusKey(element.key)
            val empty = EmptyCoroutineContext
            // If nothing else remains, the element alone is the result.
            if (removed !== empty) {
                val interceptorKey = ContinuationInterceptor.Key
                val interceptor = removed.get(interceptorKey) as ContinuationInterceptor?
                if (interceptor == null) {
                    result = CombinedContext(element, removed)
                } else {
                    val left = removed.minusKey(interceptorKey)
                    // The entry under ContinuationInterceptor.Key is kept outermost, with the element
                    // placed after the rest.
                    result = if (left === empty) CombinedContext(interceptor, result) else CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
            result
        }
        // Counts elements: folding from 0 adds one per element.
        27 -> { val total = p1 as Int; val element = p2 as CoroutineContext.Element; total + 1 }
        28 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ya.v_2<*>) {
                // A non-Int accumulator counts as 1, so the next matching element yields 2. From 0
                // the element itself is returned, and from 2 the result is 3. Elements that are
                // not ya.v_2 leave the accumulator as it was.
                val count = if (p1 is Int) p1 else 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }
        else -> { val prev = p1 as ya.v_2<*>?; val next = p2 as CoroutineContext.Element; if (prev != null) prev else if (next is ya.v_2<*>) next else null }
    }
}
