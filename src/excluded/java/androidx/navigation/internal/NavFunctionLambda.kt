package androidx.navigation.internal

import androidx.lifecycle.q0_2

import kotlin.jvm.functions.Function1

import navigation.Destination
import navigation.OptionsBuilder

import viewmodelextras.Extras

class NavFunctionLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                arg as Extras
                // Kind 0 builds the saved-state view model from the creation extras.
                `NavBackStackEntryImpl$SavedStateViewModel`(q0_2.b(arg))
            }

            1 -> {
                arg as Destination
                // Kinds 1 and 2 give the parent only when this destination is the parent's start
                // destination; otherwise null.
                arg.parent
                    ?.takeIf { it.startInfo.destinationId == arg.identity.id }
            }

            2 -> {
                arg as Destination
                arg.parent
                    ?.takeIf { it.startInfo.destinationId == arg.identity.id }
            }

            3 -> {
                arg as Destination
                arg.identity.id
            }

            else -> {
                arg as OptionsBuilder
                // Any other kind enables the options builder and returns Unit.
                arg.enabled = true
                Unit
            }
        }
    }
}
