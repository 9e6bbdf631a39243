package work.impl

import app.work.Logger

/**
 * Abstract, so it can't be instantiated directly; it holds only companion constants.
 */
abstract class WorkDbPathHelper {
    companion object {

        @JvmField
        val TAG: String = Logger.tagWithPrefix(
            "WrkDbPathHelper"
        )

        /** Extra files SQLite may create next to the database file. */
        @JvmField
        val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
    }
}
