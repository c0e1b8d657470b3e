/*
 * Network callback that reports constraint state into a producer channel. A capabilities change
 * sends ConstraintsMet and a lost network sends ConstraintsNotMet(7), and each first cancels the
 * held job.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.Job

public class NetworkRequestConstraintCallback(
    public val job: Job,
    public val channel: ProducerScope<ConstraintsState>
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        job.cancel()
        Logger.get().debug(ConstraintTrackingLauncher.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        // trySend does not suspend, so if the channel is closed or full the state is dropped.
        channel.trySend(ConstraintsMet)
    }

    override fun onLost(network: Network) {
        job.cancel()
        Logger.get().debug(ConstraintTrackingLauncher.TAG, "NetworkRequestConstraintController onLost callback")
        channel.trySend(ConstraintsNotMet(7))
    }
}
