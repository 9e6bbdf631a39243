package app.work.constraints

import app.work.Logger

/**
 * Class holding the logging tag information for storage not needing to be low.
 */
object StorageNotLowTag {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
