/*
 * Packs five unrelated bodies into one three-argument function chosen by `case`, with `first` and
 * `second` as captured values and `p1`–`p3` as call arguments. Cases 0 and 1 run their body
 * through the composer in `p2` only when `composer.O` accepts the `changed` flags in `p3`, and
 * call `composer.R` otherwise. Case 2 appends a navigation argument to a builder as a path segment
 * or as query values. Case 3 computes a pager snap target and returns it as a Float. The default
 * case resolves a typeface and sets it as a span on a Spannable.
 */
package app.ads

import android.graphics.Typeface
import android.text.Spannable

import androidx.fragment.app.i0_2

import app.dispatch.k0_2

import com.dallelia.androidcodes.core.ui.theme.ColorKt
import com.dallelia.androidcodes.core.ui.theme.DimensKt
import com.dallelia.androidcodes.core.ui.theme.TypeKt

import app.motion.e2_2

import h0.k1_2

import h1.p3_2
import h1.u3_2
import h1.w3
import h1.z0_2

import k1.u_2

import app.lambdas.d0_2

import m0.c0_2
import m0.z_2

import app.work.b0_2

import o3.f0_2


/**
 * Three-argument callback whose behaviour is selected by [case].
 */
class UiLambda(
    @JvmField val case: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts `first`, `second` and the arguments to its own types, so a mismatched
     * combination throws ClassCastException. Case 3 returns a Float, and all others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (case) {
        0 -> {
            val icon = first as k2.c_2
            val text = second as String
            val composer = p2 as k1.t_2
            val changed = p3 as Int
            // The check passes the low bit of `changed` and whether its 0x11 bits differ from
            // exactly 16.
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Column holding the icon above the label
                val modifier = h0.d_2.p(k1_2.c, DimensKt.getM_PADDING())
                val measurePolicy = h0.n_2.a(h0.h_2.e, y1.c_2.z, composer, 54)
                // Folds the 64-bit key into an Int by xoring its high and low halves, for example
                // 0x100000002 becomes 0x100000003 and truncates to 3.
                val compoundKey = composer.T
                val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                val localMap = composer.l()
                val materialized = y1.a_2.c(composer, modifier)
                val nodeFactory = z2.f_2.b
                composer.Z()
                // `composer.S` selects between `composer.k(nodeFactory)` and `composer.j0()`. The
                // `u_2` calls that follow then hand the measure policy, local map, key hash and
                // modifier to the composer.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                u_2.B(z2.f_2.e, measurePolicy, composer)
                u_2.B(z2.f_2.d, localMap, composer)
                u_2.t(composer, keyHash, z2.f_2.f)
                u_2.x(composer, z2.f_2.g)
                u_2.B(z2.f_2.c, materialized, composer)
                z0_2.a(
                    icon, null, k1_2.h(y1.m_2.c, 30f), ColorKt.getYellow700(), composer,
                    k2.c_2.`$stable` or 0xdb0, 0,
                )
                p3_2.b(
                    text, null, ColorKt.getDropDownTextColor(composer, 0), (composer.j(w3.a) as u3_2).h.a.b, null,
                    TypeKt.getHelveticaFamily(), 0L, null, 0L, 2, false, 2, 0, null, composer, 12582912, 24960,
                    241514,
                )
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        1 -> {
            val block = first as Function1<Any?, Any?>
            val requester = second as c0.c_2
            val composer = p2 as k1.t_2
            val changed = p3 as Int
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // The scope is created only when `composer.L` returns the `k1.n_2.a` marker, and
                // is then stored with `g0`. Later calls reuse it, so its list is cleared before
                // `block` refills it, keeping one call's entries out of the next.
                var cached = composer.L()
                if (cached === k1.n_2.a) {
                    cached = c0.f_2()
                    composer.g0(cached)
                }
                val scope = cached as c0.f_2
                scope.a.clear()
                block.invoke(scope)
                scope.a(requester, composer, 0)
            } else {
                composer.R()
            }
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val argValues = first as Map<String, *>
            val builder = second as w7.m_2
            val index = p1 as Int
            val argName = p2 as String
            val navType = p3 as k0_2
            // `!!` throws NullPointerException when `argName` has no entry in the map.
            val values = argValues[argName]!! as List<*>
            // PATH is chosen only when `navType` is not `b6.e_2` and the descriptor's `i(index)`
            // is false; every other case goes to QUERY.
            val paramType = if (navType !is b6.e_2 && !(builder.a as eb.a_2).getDescriptor().i(index)) {
                e6.f_2.PATH
            } else {
                e6.f_2.QUERY
            }
            when (paramType) {
                e6.f_2.PATH -> {
                    // A path argument needs exactly one value, appended as "/value", so "detail"
                    // with ["42"] becomes "detail/42". Query arguments call `builder.a` once per
                    // value, so an empty list adds nothing.
                    if (values.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument " + argName + ", found " + values.size + "values instead."
                        )
                    }
                    val value = u9.m_2.o0(values) as String
                    builder.c = (builder.c as String) + "/" + value
                }
                e6.f_2.QUERY -> {
                    for (value in values) {
                        builder.a(argName, value as String)
                    }
                }
                else -> throw i0_2()
            }
            Unit
        }
        3 -> {
            val pagerState = first as z_2
            val layoutDirection = second as x3.q_2
            val velocityPx = p1 as Float
            var target = p2 as Float
            val upperBound = p3 as Float
            var isForward = b0_2.L(pagerState, velocityPx)
            // Horizontal layouts flip the direction when not left-to-right
            if (pagerState.l().e != e2_2.Vertical && layoutDirection != x3.q_2.Ltr) {
                isForward = !isForward
            }
            val pageSize = pagerState.l().b
            // A page size of zero gives offset 0 instead of a division by zero. `fraction` keeps
            // the part after truncation toward zero, so 2.7 gives 0.7 and -1.3 gives -0.3.
            val offset = if (pageSize == 0) 0.0f else b0_2.A(pagerState) / pageSize
            val fraction = offset - offset.toInt()
            // 0: slow fling, 1: positive velocity, 2: negative velocity
            var direction = 0
            // Velocity below the MinFlingVelocityDp threshold counts as a slow fling and is decided by
            // position below.
            if (!(Math.abs(velocityPx) < pagerState.q.l0(androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp))) {
                direction = if (velocityPx > 0.0f) 1 else 2
            }
            // For a slow fling, past the halfway point (|fraction| > 0.5) picks `upperBound` when
            // moving forward. Otherwise, an offset at or beyond the threshold picks it when not
            // moving forward, and failing both it is picked when |target| ≥ |upperBound|. For
            // example, fraction 0.7 with isForward true returns `upperBound`.
            if (direction == 0) {
                val useUpper = if (Math.abs(fraction) > 0.5f) {
                    isForward
                } else if (Math.abs(offset) >= Math.abs(
                        Math.min(pagerState.q.l0(c0_2.a), pagerState.n() / 2.0f) / pagerState.n()
                    )
                ) {
                    !isForward
                } else {
                    !(Math.abs(target) < Math.abs(upperBound))
                }
                if (useUpper) {
                    target = upperBound
                }
            } else if (direction != 1) {
                if (direction != 2) {
                    target = 0.0f
                }
            } else {
                target = upperBound
            }
            target
        }
        else -> {
            val spannable = first as Spannable
            val paragraph = second as f9.a_2
            val spanStyle = p1 as d0_2
            val start = p2 as Int
            val end = p3 as Int
            val fontFamily = spanStyle.f
            // Null weight, style and synthesis fall back to the defaults on these lines before the
            // font lookup.
            val fontWeight = spanStyle.c ?: o3.u_2.j
            val fontStyle = spanStyle.d?.a ?: 0
            val fontSynthesis = spanStyle.e?.a ?: 65535
            val intrinsics = paragraph.d as s3.c_2
            val fontResult = (intrinsics.e as o3.l_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
            val typeface: Typeface
            // An `f0_2` result supplies the typeface directly. Any other result is wrapped
            // together with the previous `intrinsics.j`, stored back into `j`, and the typeface is
            // read from its `g`.
            if (fontResult !is f0_2) {
                val resolved = a1.a_2(fontResult, intrinsics.j)
                intrinsics.j = resolved
                typeface = resolved.g as Typeface
            } else {
                typeface = fontResult.c as Typeface
            }
            spannable.setSpan(n3.b_2(typeface, 1), start, end, 33)
            Unit
        }
    }
}
