package androidx.navigation.internal

import kotlin.jvm.functions.Function1

import navigation.Destination

class BackStackMapPredicate(
    val controller: NavControllerImpl,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any {
        arg as Destination
        return when (kind) {
            0 -> {
                // True when controller.backStackMap has no key for this destination's id; both kinds
                // perform the same test.
                !controller.backStackMap.containsKey(arg.identity.id)
            }

            else -> {
                !controller.backStackMap.containsKey(arg.identity.id)
            }
        }
    }
}
