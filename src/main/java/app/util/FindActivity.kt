package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity that [context] belongs to, looked up through its context wrappers.
 */
fun findActivity(context: Context): Activity {
    var current = context
    while (current !is Activity) {
        current = (current as ContextWrapper).baseContext
    }
    return current
}
