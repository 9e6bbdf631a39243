/*
 * Acts as a three-argument function whose fixed kind picks one of five content branches, or a
 * modifier-building path for any other kind. Each content branch casts p1 to a scope type, p2 to
 * k1.t_2 and p3 to Int, then asks composer.O, using bits of p3, whether to emit. Kinds 0, 1 and 4
 * pass a string resource in helveticaFamily to p3_2.b, kind 2 builds a chain that includes
 * boxScope.c, and kind 3 calls showHeader. The fallback reads a local value, caches a k1.d_2
 * object for it through the composer, and chains that object onto the incoming modifier.
 */
package app.ads

import app.screens.showHeader
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.helveticaFamily
import e1.o0_2
import e1.p0_2
import f2.b0_2
import h0.i1_2
import h0.k1_2
import h1.p3_2

/**
 * Composable content lambdas for buttons, boxes and list items; [kind] selects which one runs.
 */
class ScreenContentLambda(
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kinds 0 to 4 return Unit, and every other kind returns the chained modifier; any argument of
     * the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val buttonScope = p1 as i1_2
                val composer = p2 as k1.t_2
                p3 as Int
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // for p3 = 16, 16 and 0x11 is 16, giving false, while p3 = 17 gives 17, which is
                // true.
                if (composer.O(p3 and 1, p3 and 0x11 != 16)) {
                    p3_2.b(
                        o7.t_2.D0(composer, android.R.string.ok),
                        null,
                        f2.t_2.d,
                        0L,
                        null,
                        helveticaFamily,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12583296,
                        0,
                        262010
                    )
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
            1 -> {
                val buttonScope = p1 as i1_2
                val composer = p2 as k1.t_2
                p3 as Int
                if (composer.O(p3 and 1, p3 and 0x11 != 16)) {
                    p3_2.b(
                        o7.t_2.D0(composer, android.R.string.cancel),
                        null,
                        f2.t_2.d,
                        0L,
                        null,
                        helveticaFamily,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12583296,
                        0,
                        262010
                    )
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
            2 -> {
                val boxScope = p1 as c0.c_2
                val composer = p2 as k1.t_2
                var dirty = p3 as Int
                // marks whether the scope changed when the caller did not tell
                if (dirty and 6 == 0) {
                    val scopeFlag: Int
                    // This flag is merged only when bits 6 of dirty are clear: a dirty of 0 with
                    // composer.f true becomes 4, otherwise 2.
                    if (composer.f(boxScope)) {
                        scopeFlag = 4
                    } else {
                        scopeFlag = 2
                    }
                    dirty = scopeFlag or dirty
                }
                // The check is false only when masked bits equal 18, so a dirty of 2 from the flag
                // above gives true, while 18 gives false.
                if (composer.O(dirty and 1, dirty and 0x13 != 18)) {
                    h0.j_2.a(
                        z.l_2.d(
                            k1_2.d(k1_2.c(h0.d_2.q(y1.m_2.c, 0.0F, c0.g_2.l, 1), 1.0F), c0.g_2.k),
                            boxScope.c,
                            b0_2.b
                        ),
                        composer,
                        0
                    )
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
            3 -> {
                val itemScope = p1 as j0.c_2
                val composer = p2 as k1.t_2
                p3 as Int
                if (composer.O(p3 and 1, p3 and 0x11 != 16)) {
                    // Kind 3 never reads itemScope and emits only the header.
                    showHeader(composer, 0)
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
            4 -> {
                val buttonScope = p1 as i1_2
                val composer = p2 as k1.t_2
                p3 as Int
                // Unlike kinds 0 and 1, this passes 0L in place of f2.t_2.d, 0 in place of
                // 12583296, and 262014 in place of 262010.
                if (composer.O(p3 and 1, p3 and 0x11 != 16)) {
                    p3_2.b(
                        o7.t_2.D0(composer, R.string.feature_on_boarding_finish),
                        null,
                        0L,
                        0L,
                        null,
                        helveticaFamily,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262014
                    )
                } else {
                    com.dallelia.androidcodes.R()
                }
                return Unit
            }
        }
        // modifier factory: chains a callback remembered for the current local value
        val modifier = p1 as y1.p_2
        val composer = p2 as k1.t_2
        p3 as Int
        // This call is matched by composer.p(false) just before the return, so any new step on
        // this path belongs between the two.
        composer.W(-2126899193)
        val localValue = (composer.j(p0_2.a) as o0_2).a
        val valueChanged = composer.e(localValue)
        var remembered = composer.L()
        // The cached object is rebuilt and stored only when composer.e reports a changed value or
        // the slot holds k1.n_2.a; otherwise the earlier instance is reused.
        if (valueChanged || remembered === k1.n_2.a) {
            remembered = k1.d_2(localValue, 1)
            composer.g0(remembered)
        }
        // This cast is unchecked, so k1.d_2 must return a Function1 or the failure surfaces later.
        val callback = remembered as Function1<*, *>
        // Unlike the other kinds, this path returns the new chained modifier rather than Unit.
        val result = modifier.V(c2.f_2.e(y1.m_2.c, callback))
        composer.p(false)
        return result
    }
}
