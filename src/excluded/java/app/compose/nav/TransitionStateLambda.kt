/*
 * Builds the w.c0_2 content transform for one navigation transition, combining the three supplied
 * spec functions with a float looked up in a per-entry cache. The float is read from the cache
 * under transition.c()'s id and adjusted when the two sides differ. It is then written back under
 * transition.a()'s id. If transition.c() is not among the visible entries, a fixed default with
 * value 0 is returned and the cache is untouched.
 */
package app.compose.nav

import app.compose.nav.h_2

class TransitionStateLambda(val cache: u.b0_2, val navState: h_2, val enterSpec: Function1<Any?, Any?>, val exitSpec: Function1<Any?, Any?>, val popSpec: Function1<Any?, Any?>, val visibleEntries: k1.w2_2, val animating: k1.z0_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val transition = p1 as w.q_2
        var floatValue = 0f
        if ((this.visibleEntries.getValue() as List<*>).contains(transition.c())) {
            val targetId = (transition.c() as b6.i_2).j
            val cache = this.cache
            // A missing id is inserted with 0 and read as 0, so later reads find it.
            val index = cache.b(targetId)
            if (index >= 0) {
                floatValue = cache.c[index]
            } else {
                cache.d(targetId, 0f)
            }
            // Example: cached 2, differing ids and both flags false give 3. If either flag is
            // true, the result is 1. Equal ids leave 2.
            if ((transition.a() as b6.i_2).j != (transition.c() as b6.i_2).j) {
                if (!(this.navState.c.getValue() as Boolean) && !(this.animating.getValue() as Boolean)) {
                    floatValue = floatValue + 1f
                } else {
                    floatValue = floatValue - 1f
                }
            }
            cache.d((transition.a() as b6.i_2).j, floatValue)
            val enterTransition = this.enterSpec.invoke(transition) as w.p0_2
            val exitTransition = this.exitSpec.invoke(transition) as w.q0_2
            val sizeTransform = this.popSpec.invoke(transition) as w.w0_2
            return w.c0_2(enterTransition, exitTransition, floatValue, sizeTransform)
        }
        return w.c0_2(w.p0_2.b, w.q0_2.b, 0f, w.w0_2(w.g_2.d))
    }
}
