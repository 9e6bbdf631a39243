/*
 * Adapts delegate to a one-argument call, chosen by kind. Kind 0 passes a String through and
 * returns Unit. Kind 1 wraps o and delegate in a u0_2. Kind 2 records the delegate's w1.f_2 into
 * w1.m_2.d. Any other kind passes a Long through and returns the delegate's result.
 */
package app.compose

import h1.u0_2
import h1.v0_2

class UnaryCallback(
    val delegate: Function1<Any?, Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val text = o as String
                delegate.invoke(text)
                return Unit
            }

            1 -> {
                return u0_2(o as v0_2, delegate)
            }

            2 -> {
                val snapshot = delegate.invoke(o as w1.k) as w1.f_2
                // Registers the snapshot under the global snapshot lock
                synchronized(w1.m_2.c) {
                    w1.m_2.d = w1.m_2.d.e(snapshot.g())
                }
                return snapshot
            }

            else -> {
                val value = o as Long
                value.toLong()
                return delegate.invoke(value)
            }
        }
    }
}
