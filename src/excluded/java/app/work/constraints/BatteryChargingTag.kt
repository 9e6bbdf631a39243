package app.work.constraints

import app.work.Logger

/**
 * Class holding the logging tag information for battery charging.
 */
object BatteryChargingTag {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
