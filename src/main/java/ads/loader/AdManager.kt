package ads.loader

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.session.SessionManager

class AdManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Load state per ad id. shouldLoadAd reads it only while holding mutex.
     */
    private val loadedAds = mutableMapOf<String, RewardLoadResult>()

    var ttlProvider: () -> Unit = {}
    var timeoutProvider: () -> Unit = {}
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun requestLoad(context: Context) {
        scope.launch {
        }
    }

    companion object {
        @JvmStatic
        suspend fun shouldLoadAd(
            adManager: AdManager,
            context: Context,
            adId: String
        ): Boolean {
            val mutex = adManager.mutex
            // The lock covers only the map read. An id with no entry counts as RewardLoadIdle.
            val loadCurrent = mutex.withLock {
                adManager.loadedAds[adId]
            } ?: RewardLoadIdle
            val manager = SessionManager.getInstance()
            val isPendingGlobal = manager.hasPendingItems()
            // Pending session items block loading before the network is checked.
            if (isPendingGlobal) return false
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network, or one without internet capability, counts as offline.
            val isOffline = networkCapabilities == null ||
                !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // Loads only when online and the state is RewardLoadIdle or NorleVioEffect.
            return !(isOffline
                || (loadCurrent != RewardLoadIdle
                    && loadCurrent != NorleVioEffect))
        }
    }

}
