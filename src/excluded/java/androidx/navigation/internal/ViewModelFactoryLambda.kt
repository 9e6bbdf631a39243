package androidx.navigation.internal

import androidx.lifecycle.s0_2
import androidx.room.h0_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.y_2

class ViewModelFactoryLambda(
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 builds a factory that creates the saved-state view model for its class; any other
        // kind gives a plain s0_2.
        return when (kind) {
            0 -> {
                h0_2(2).apply { a(y_2.a(`NavBackStackEntryImpl$SavedStateViewModel`::class.java), NavFunctionLambda(0)) }.c()
            }

            else -> {
                s0_2()
            }
        }
    }
}
