package app.constraints

import android.net.ConnectivityManager
import android.net.Network
import app.monitor.ConnectivityMonitor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The body of a callbackFlow, picked by kind. Kind 8 watches the default network of the
 * ConnectivityMonitor in owner: it sends true when a network becomes available and false when it
 * is lost, and unregisters its callback once the collector goes away.
 */
class StateMachineContinuation(
    private val owner: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        when (kind) {
            8 -> {
                val connectivityManager = (owner as ConnectivityMonitor).connectivityManager
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        scope.trySend(true)
                    }

                    override fun onLost(network: Network) {
                        scope.trySend(false)
                    }
                }
                connectivityManager.registerDefaultNetworkCallback(callback)
                scope.awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
            }
            else -> throw IllegalArgumentException("No callbackFlow body for kind $kind")
        }
    }
}
