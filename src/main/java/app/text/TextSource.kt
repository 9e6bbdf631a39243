package app.text

import android.content.Context

/**
 * Text shown to the user, resolved with a context.
 */
interface TextSource {
    fun asString(context: Context): String
}
