/*
 * Runs one native ad load for the preloader, waiting up to 10 seconds for a load already in flight
 * before starting. completedId is bumped when a run starts and requestId when it ends, so they are
 * equal only when no other run started in between; that equality gates both the Loading and
 * Completed states. A loaded ad is queued, published as ConsumeState and wired to the registered
 * callbacks; a failure only notifies the observers.
 */
package ads.preload

import app.lifecycle.ListenerRegistry
import ads.request.AdLoadRequest
import ads.result.AdLoadFailure
import ads.result.AdLoadResult
import android.content.Context
import app.valvabex.AdEventObserver
import com.facebook.appevents.s
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun NativeAdPreloader.preloadCoroutine(loader: AdLoadRequest, context: Context) {
    if (loading.get()) log("Waiting preload...")

    // Waits for a running preload to finish, at most 10 seconds
    withTimeoutOrNull(10_000L) {
        loading.s()
    }

    log("Starting preload...")

    // Loading is published only when no other run is in progress; a run that overlaps another
    // leaves the state as it is.
    if (completedId.get() == requestId.get()) {
        NativeAdPreloader.setState(this, PreloadState.Loading)
    }

    completedId.addAndGet(1)

    loading.set(true)

    requesting.set(true)

    when (val result = loader.load(context)) {
        is AdLoadResult -> {
            val callbacks = this.callbacks
            if (requestId.get() <= completedId.get()) {
                adQueue.addLast(result)

                logQueueSize()

                NativeAdPreloader.setState(this, ConsumeState(result.nativeAd))

                // Routes the ad's later events to a composite built from the registered callbacks.
                result.adSource.setAdListener(ListenerRegistry.createComposite(callbacks, false, 3))

                log("Native loaded with result: $result")
            }

            // Every observer is told of the load, whether or not the ad was queued.
            for (observer in callbacks.listeners) {
                (observer as AdEventObserver).onLoaded()
            }
        }

        is AdLoadFailure -> {
            // A failure queues nothing and publishes no state of its own; Completed below still
            // ends the cycle.
            for (observer in callbacks.listeners) {
                (observer as AdEventObserver).onLoadFailed(result.error)
            }

            log("Native (${result.adUnitName}) fail to load with message: ${result.error?.getErrorMessage()}")
        }
    }

    requesting.set(false)

    val requested = requestId.get()
    val complete = completedId.get()

    if (requested <= complete) {
        // With one run, completedId becomes 1 at start and requestId becomes 1 here, so Completed
        // is published and loading is cleared. If a second run started meanwhile, completedId is
        // 2, the first run lifts requestId only to 1 and loading stays set until the second run
        // ends.
        if (requestId.incrementAndGet() == completedId.get()) {
            NativeAdPreloader.setState(this, PreloadState.Completed)

            loading.set(false)
        }
    }
}
