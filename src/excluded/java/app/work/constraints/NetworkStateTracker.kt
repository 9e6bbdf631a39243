/*
 * Tracks network connectivity through the deprecated CONNECTIVITY_ACTION broadcast. readValue
 * builds the current NetworkState from the ConnectivityManager through NetworkStateTrackerUtils.
 * Each matching broadcast recomputes that same state and hands it to setState.
 */
package app.work.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.dependency.WorkTaskExecutor
import app.work.Logger
import work.constraints.tracking.NetworkState

/**
 * A [ConstraintTrackerBase] for tracking the network state using [ConnectivityManager]
 */
class NetworkStateTracker(
    context: Context,
    taskExecutor: WorkTaskExecutor
) : ConstraintTrackerBase<NetworkState>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    override fun readValue() = NetworkStateTrackerUtils.getActiveNetworkState(
        connectivityManager
    )

    @Suppress("DEPRECATION")
    override fun getIntentFilter() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    @Suppress("DEPRECATION")
    override fun handleBroadcastIntent(intent: Intent) {
        // Intents with any other action are ignored, so only connectivity broadcasts can change
        // the tracked state.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().debug(NetworkStateTrackerUtils.TAG, "Network broadcast received")
            // The state is read fresh from the ConnectivityManager rather than from the intent
            // extras.
            setState(NetworkStateTrackerUtils.getActiveNetworkState(connectivityManager))
        }
    }
}
