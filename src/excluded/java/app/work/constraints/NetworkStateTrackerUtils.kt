package app.work.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.work.Logger
import work.constraints.tracking.NetworkState

/**
 * Class holding the logging tag for the network state.
 */
object NetworkStateTrackerUtils {
    /**
     * Created once, on first access of the object, then shared.
     */
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    /**
     * Returns the active `NetworkState`.
     *
     * @param connectivityManager The connectivity manager.
     * @return Retrieve current network state and its metadata.
     */
    @Suppress("DEPRECATION")
    fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No network info means no active network, so not connected.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        val isValidated = try {
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // Null capabilities, as with no active network, count as not validated.
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } catch (e: SecurityException) {
            // Reading the capabilities can throw a SecurityException; the network then counts
            // as not validated.
            Logger.get().debug(TAG, "Unable to validate active network", e)
            false
        }
        return NetworkState(
            isConnected = isConnected,
            isValidated = isValidated,
            isMetered = connectivityManager.isActiveNetworkMetered,
            isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        )
    }
}
