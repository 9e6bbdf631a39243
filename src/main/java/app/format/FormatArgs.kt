package app.format

import android.content.Context
import app.text.TextSource

/**
 *
 * Data structure that stores formatting arguments
 */
class FormatArgs : TextSource {
    val buffer: Array<Any?>
    var index = 0
    /** Create for a string resource id, without arguments  */
    constructor(
        index: Int
    ) {
        this.index = index
        buffer = arrayOfNulls(0)
    }
    /** Create empty  */
    constructor() {
        buffer = arrayOfNulls(256)
    }

    /** Get formatted version of the stored data; [index] is passed as the string resource id  */
    override fun asString(context: Context): String {
        return context.getString(index, *buffer)
    }

    /** Save data after the last element  */
    fun add(`object`: Any?) {
        // Once the buffer is full, further arguments are dropped silently; a buffer built from a
        // resource id has size 0, so it stores nothing.
        if (index < buffer.size) {
            buffer[index] = `object`
            index += 1
        }
    }

}
