package app.util

import timber.log.Timber

/**
 * Logs the data layer's failures as errors, the parts joined by a space.
 */
object Logger {
    fun log(vararg parts: String?) {
        Timber.e(parts.joinToString(" "))
    }
}
