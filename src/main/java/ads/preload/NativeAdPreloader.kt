/*
 * Keeps a per-placement queue of loaded native ads and publishes preload state to both a
 * MutableStateFlow and stateLiveData through setState. preload launches preloadCoroutine on the
 * main dispatcher, which fills adQueue and moves the state along. poll takes the newest ad from
 * the back of the queue, while consume and consumeAfterLoad take the oldest from the front. The
 * loading and requesting flags and the requestId and completedId counters are shared with
 * preloadCoroutine, which uses them to decide when Loading and Completed are published.
 */
package ads.preload

import app.lifecycle.ListenerRegistry
import ads.request.AdLoadRequest
import ads.result.AdLoadResult
import android.content.Context
import android.util.Log
import androidx.lifecycle.j0_2
import app.valvabex.AdLoader2
import com.facebook.appevents.n_2
import com.facebook.appevents.s
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NativeAdPreloader(
    val placementKey: String
) {
    val callbacks = ListenerRegistry()

    val stateFlow = MutableStateFlow<NorleVioEffect>(PreloadState.Initial)
    /**
     * Built from the flow's current value, so both holders start at PreloadState.Initial.
     */
    val stateLiveData = j0_2(stateFlow.value)

    /**
     * Loaded ads are appended at the back by preloadCoroutine.
     */
    val adQueue = ArrayDeque<AdLoadResult>()

    /** The loaded ads waiting in the queue. */
    val loadedAds: Collection<AdLoadResult> get() = adQueue

    val loading = AtomicBoolean(false)
    val requesting = AtomicBoolean(false)

    val scope = CoroutineScope(Dispatchers.Main)

    val requestId = AtomicInteger(0)
    val completedId = AtomicInteger(0)

    fun preload(context: Context, loader: AdLoadRequest) {
        // Only sets the flag when it was clear and ignores the result; preloadCoroutine sets it to
        // true again either way.
        requesting.compareAndSet(false, true)

        scope.launch {
            preloadCoroutine(loader, context)
        }
    }

    suspend fun poll(): AdLoadResult? {
        requesting.s()

        val result = adQueue.removeLastOrNull()
        n_2.X("FOR_TESTER_PRELOAD", "KEY[$placementKey] POLL => $result")
        logQueueSize()
        return result
    }

    fun consume(): AdLoadResult? {
        val result = adQueue.removeFirstOrNull()
        n_2.X("FOR_TESTER_PRELOAD", "KEY[$placementKey] GET => $result")
        logQueueSize()
        return result
    }

    suspend fun consumeAfterLoad(): AdLoadResult? {
        requesting.s()
        return consume()
    }

    fun log(string: String) {
        val message = "KEY[$placementKey] $string"
        // Nothing is written unless the second element of AdLoader2.current() is true.
        if (AdLoader2.current().second as Boolean) {
            Log.w("FOR_TESTER_PRELOAD".uppercase(Locale.ROOT), message)
        }
    }

    fun logQueueSize() {
        log("size of queue: ${adQueue.size}")
    }

    companion object {
        /**
         * Pushes the state to stateLiveData first and then to stateFlow, so both holders carry the
         * same state.
         */
        fun setState(preloader: NativeAdPreloader, state: NorleVioEffect) {
            preloader.log("state execute =>> $state")

            preloader.stateLiveData.e(state)

            preloader.stateFlow.update { state }
        }
    }
}
