/*
 * Picks by kind one of five ways to constrain the receiver against reference or its parent,
 * passing pairs of anchors to n_2.b and n_2.a. Kinds 1 and 2 use the same anchors and differ only
 * in padding, S_PADDING versus L_PADDING. Kind 2 also builds a value element and writes it into
 * the container of the receiver's g field.
 */
package about.ui

import c4.n_2
import com.dallelia.androidcodes.core.ui.theme.L_PADDING
import com.dallelia.androidcodes.core.ui.theme.S_PADDING

class ConstraintLambda(val reference: c4.d_2, val kind: Int) : (c4.c_2) -> Unit {

    override fun invoke(p: c4.c_2) {
        when (kind) {
            0 -> {
                val top = p.e
                n_2.b(top, reference.g, 0.0f, 6)
                n_2.a(p.d, reference.d)
            }
            1 -> {
                n_2.b(p.e, reference.g, S_PADDING, 4)
                val start = p.d
                val parent = p.c
                n_2.a(start, parent.d)
                n_2.a(p.f, parent.f)
            }
            2 -> {
                n_2.b(p.e, reference.g, L_PADDING, 4)
                val start = p.d
                val parent = p.c
                n_2.a(start, parent.d)
                n_2.a(p.f, parent.f)
                // Sets the width to "spread" and writes it into the constraint container.
                val dimension = c4.l_2("spread")
                val widthDelegate = p.g
                val property = c4.c_2.h[0]
                widthDelegate.d = dimension
                val container = (widthDelegate.f as c4.c_2).b
                val name = property.name
                val maxSpec = dimension.c
                val maxValue = maxSpec.d as String?
                val minSpec = dimension.b
                val minValue = minSpec.d as String?
                val valueSpec = dimension.a
                val element: g4.c_2
                // With neither min nor max text set, the element is just the value's n().
                // Otherwise a keyed element gets min and max only where present, then value.
                if (minValue == null && maxValue == null) {
                    element = valueSpec.n()
                } else {
                    val bounded: g4.b_2 = g4.g_2(CharArray(0))
                    if (minValue != null) {
                        bounded.u("min", minSpec.n())
                    }
                    if (maxValue != null) {
                        bounded.u("max", maxSpec.n())
                    }
                    bounded.u("value", valueSpec.n())
                    element = bounded
                }
                // The entry goes under the name of the first property in c4.c_2.h.
                container.u(name, element)
            }
            3 -> {
                n_2.b(p.e, reference.g, S_PADDING, 4)
                n_2.a(p.d, p.c.d)
            }
            else -> {
                // Negative kinds and kinds above 3 land here, using reference.e and reference.f
                // instead of reference.g and reference.d.
                val top = p.e
                n_2.b(top, reference.e, 0.0f, 6)
                n_2.a(p.d, reference.f)
            }
        }
    }
}
