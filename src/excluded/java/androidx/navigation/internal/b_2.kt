package androidx.navigation.internal

import androidx.lifecycle.s0_2
import androidx.room.h0_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.y_2

class b_2(
    val c: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Code 0 builds a factory that creates the saved-state view model for its class; any other
        // code gives a plain s0_2.
        return when (c) {
            0 -> {
                h0_2(2).apply { a(y_2.a(`NavBackStackEntryImpl$SavedStateViewModel`::class.java), c_2(0)) }.c()
            }

            else -> {
                s0_2()
            }
        }
    }
}
