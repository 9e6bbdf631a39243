package androidx.navigation.internal

import kotlin.jvm.functions.Function1

import navigation.Destination

class i_2(
    val d: k,
    val c: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any {
        arg as Destination
        return when (c) {
            0 -> {
                // True when d.l has no key for this destination's id; both codes perform the same
                // test.
                !d.l.containsKey(arg.identity.id)
            }

            else -> {
                !d.l.containsKey(arg.identity.id)
            }
        }
    }
}
