package app.work.constraints

import app.work.Logger

/**
 * Class holding the logging tag information for tracking a constraint using a BroadcastReceiver.
 */
object BroadcastReceiverConstraintTag {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
