/*
 * Runs one of three three-argument bodies, chosen by kind, and casts its untyped arguments to the
 * types that body expects. Kind 0 and the default branch pass onAction as the click handler to
 * a2_2.d or a2_2.b together with an icon. Kind 1 instead calls onAction while measuring, to read a
 * limit, measures the child under constraints narrowed by that limit and reports the child's size.
 * Any kind other than 0 or 1 takes the default branch, and an argument of the wrong type throws a
 * ClassCastException at its cast.
 */
package app.compose

import app.callbacks.v1_2
import app.icons.IconContents
import h0.i1_2
import h1.a2_2
import h1.y_2
import h1.z_2
import k1.t_2
import u9.u_2
import w.x_2
import x2.o0_2
import x2.r0_2

/**
 * kind is fixed when the object is built, so each instance takes the same branch on every invoke.
 */
class ComposableSlot(
    val kind: Int,
    val onAction: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Icon button shown in the top bar
                val rowScope = o as i1_2
                val composer = o1 as k1.o_2
                val changed = o2 as Int
                val composerImpl = composer as t_2
                // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For
                // changed = 16 the two arguments are 0 and false; for changed = 17 they are 1 and
                // true.
                if (composerImpl.O(changed and 1, changed and 0x11 != 16)) {
                    val icon = toolbarTitleLambda
                    a2_2.d(onAction, null, false, null, null, icon, composerImpl, 1572864, 62)
                } else {
                    com.dallelia.androidcodes.R()
                }
                return unit
            }

            1 -> {
                // Layout that limits the measured size to the value supplied by onAction
                val measureScope = o as r0_2
                val measurable = o1 as o0_2
                val constraints = o2 as x3.c_2
                // onAction must return an x3.i_2 here or the cast throws; its c field is the
                // limit.
                val limit = (onAction.invoke() as x3.i_2).c
                val packed = constraints.a
                // A NaN limit puts 0 in place of measureScope.D(limit), so x3.d_2.f combines
                // either 0 or the converted limit with the packed constraints.
                val bound = x3.d_2.f(
                    if (!x3.i_2.b(limit, Float.NaN)) measureScope.D(limit) else 0,
                    packed
                )
                // The bound replaces one slot of the copied constraints. The child's measured c
                // and d then become the width and height this layout reports.
                val placeable = measurable.K(x3.c_2.a(constraints.a, 0, 0, bound, 0, 11))
                val width = placeable.c
                val height = placeable.d
                return measureScope.d(width, height, u_2.c, v1_2(placeable, 7))
            }

            else -> {
                val visibilityScope = o as x_2
                val composer = o1 as k1.o_2
                o2 as Int
                val defaultPadding = h1.r_2.a
                val colorSchemeLocal = z_2.a
                val composerImpl = composer as t_2
                val buttonColors = h1.r_2.a(
                    (composerImpl.j(colorSchemeLocal) as y_2).a,
                    (composerImpl.j(colorSchemeLocal) as y_2).b,
                    composer,
                    12
                )
                val buttonIcon = IconContents.buttonIcon
                a2_2.b(
                    onAction,
                    null,
                    false,
                    null,
                    buttonColors,
                    null,
                    null,
                    buttonIcon,
                    composer,
                    805306368
                )
                return unit
            }
        }
    }
}
