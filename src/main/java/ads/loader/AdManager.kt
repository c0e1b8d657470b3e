/*
 * Tracks a load state per ad key and loads and shows one rewarded ad on the main thread.
 * requestLoad checks shouldLoadAd, marks the key RewardLoading, waits for RewardedAdLoader, then
 * stores RewardLoadSuccess or RewardLoadFailed. forceShowRewardAd takes a success state, resets it
 * to RewardLoadIdle, shows the ad and requests the next one once the ad closes or fails to show.
 * states and adStates expose the same map as loadedAds.
 */
package ads.loader

import ads.appresume.AppResumeState
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.session.SessionManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.landelor.speaklanguage.ailanguagechat.R

class AdManager {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads, and
     * Main.immediate runs a launch at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val loadedAds = mutableMapOf<String, RewardLoadResult>()

    /** The same load states by ad id, for the callbacks that set one directly. */
    val states: MutableMap<String, RewardLoadResult> get() = loadedAds
    val adStates: MutableMap<String, RewardLoadResult> get() = loadedAds

    var ttlProvider: () -> Any? = {}
    var timeoutProvider: () -> Any? = {}
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun requestLoad(context: Context) {
        scope.launch {
            // A Context that is not an Activity ends the load without changing the state.
            val activity = context as? Activity ?: return@launch
            if (!shouldLoadAd(this@AdManager, context, REWARD_KEY)) return@launch
            // Marking RewardLoading before suspending makes any second requestLoad fail
            // shouldLoadAd, because RewardLoading is neither RewardLoadIdle nor RewardLoadFailed.
            mutex.withLock { loadedAds[REWARD_KEY] = RewardLoading }
            val holder = RewardedAdLoader.loadRewardedAd(activity, context.getString(R.string.ad_reward_1))
            // A holder whose rewardedAd is null counts as failed, so the next requestLoad may
            // retry.
            mutex.withLock {
                loadedAds[REWARD_KEY] =
                    if (holder?.rewardedAd != null) RewardLoadSuccess(holder) else RewardLoadFailed
            }
        }
    }

    /**
     * A key that was never loaded reads as RewardLoadIdle.
     */
    fun getState(adId: String): RewardLoadResult = loadedAds[adId] ?: RewardLoadIdle

    /**
     * Shows the loaded rewarded ad of [adId]; once it is closed, [onResult] learns whether the
     * reward was earned, [onClosed] runs, and the next ad is requested.
     */
    fun forceShowRewardAd(
        activity: Activity,
        adId: String,
        onResult: (Boolean) -> Unit,
        onClosed: () -> Unit
    ) {
        // Any state other than a success, or a success holding no ad, returns without calling
        // onResult or onClosed.
        val state = loadedAds[adId] as? RewardLoadSuccess ?: return
        val ad = state.rewardAd.rewardedAd ?: return
        // Resetting to RewardLoadIdle first stops the same ad being shown twice and lets the
        // reload after closing pass shouldLoadAd.
        loadedAds[adId] = RewardLoadIdle
        // Dropping the loader's cache entry keeps the next load from returning this ad, which has
        // already been shown.
        RewardedAdLoader.loadedAds.remove(ad.adUnitId)
        // The reward listener sets this while the ad is on screen, and the dismiss callback reads
        // it.
        var earned = false
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppResumeState.fullscreenAdShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                AppResumeState.fullscreenAdShowing = false
                // The order is the reward result, then onClosed, then a new load request.
                onResult(earned)
                onClosed()
                requestLoad(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppResumeState.fullscreenAdShowing = false
                // A failed show always reports no reward.
                onResult(false)
                onClosed()
                requestLoad(activity)
            }
        })
        ad.show(activity) { earned = true }
    }

    companion object {
        const val REWARD_KEY = "reward_1"

        @JvmStatic
        suspend fun shouldLoadAd(
            adManager: AdManager,
            context: Context,
            adId: String
        ): Boolean {
            val mutex = adManager.mutex
            // Only this read of the state takes the mutex, and the rest of the check runs without
            // holding it.
            val loadCurrent = mutex.withLock {
                adManager.loadedAds[adId]
            } ?: RewardLoadIdle
            val manager = SessionManager.getInstance()
            val isPendingGlobal = manager.hasPendingItems()
            // Pending session items block loading in any state.
            if (isPendingGlobal) return false
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network gives null capabilities, which counts as offline.
            val isOffline = networkCapabilities == null ||
                !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // Loads only when online and the state is RewardLoadIdle or RewardLoadFailed.
            return !(isOffline
                || (loadCurrent != RewardLoadIdle
                    && loadCurrent != RewardLoadFailed))
        }
    }

}
