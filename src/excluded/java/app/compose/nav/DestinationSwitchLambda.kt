/*
 * Chooses between two caller-supplied transition functions for one navigation transition, based on
 * two Boolean flags. Kind 0 takes the destination from transition.c() and casts the result to
 * w.q0_2. Any other kind takes it from transition.a() and casts to w.p0_2. Neither branch changes
 * any state itself.
 */
package app.compose.nav

import app.compose.nav.g_2
import app.compose.nav.h_2

/**
 * Only kind 0 is handled specially, so kinds 1, 2 and so on all take the transition.a() path.
 */
class DestinationSwitchLambda(val holder: h_2, val whenTrue: Function1<Any?, Any?>, val whenFalse: Function1<Any?, Any?>, val stateFlag: k1.z0_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val transition = p1 as w.q_2
        when (this.kind) {
            0 -> {
                val destination = (transition.c() as b6.i_2).d as g_2
                // whenFalse is chosen only when holder.c and stateFlag both read false. For
                // example, holder.c false and stateFlag true selects whenTrue.
                if (!(this.holder.c.getValue() as Boolean) && !(this.stateFlag.getValue() as Boolean)) {
                    // the destination's hierarchy is walked without using its entries
                    for (node in o7.t_2.k0(destination)) {
                    }
                    return this.whenFalse.invoke(transition) as w.q0_2
                } else {
                    for (node in o7.t_2.k0(destination)) {
                    }
                    return this.whenTrue.invoke(transition) as w.q0_2
                }
            }
            else -> {
                // Same flag test as kind 0, but the destination comes from the other side of the
                // transition.
                val destination = (transition.a() as b6.i_2).d as g_2
                if (!(this.holder.c.getValue() as Boolean) && !(this.stateFlag.getValue() as Boolean)) {
                    for (node in o7.t_2.k0(destination)) {
                    }
                    return this.whenFalse.invoke(transition) as w.p0_2
                } else {
                    for (node in o7.t_2.k0(destination)) {
                    }
                    return this.whenTrue.invoke(transition) as w.p0_2
                }
            }
        }
    }
}
