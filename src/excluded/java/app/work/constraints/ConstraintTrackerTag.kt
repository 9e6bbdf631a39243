package app.work.constraints

import app.work.Logger

/**
 * Class holding the logging tag for the tracking a constraint.
 */
object ConstraintTrackerTag {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
