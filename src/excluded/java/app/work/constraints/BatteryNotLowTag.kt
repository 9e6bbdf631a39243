package app.work.constraints

import app.work.Logger

/**
 * Class holding the logging tag information for the battery not needing to be low.
 */
object BatteryNotLowTag {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
