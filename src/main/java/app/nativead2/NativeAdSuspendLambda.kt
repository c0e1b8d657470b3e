/*
 * Loads native ads through the controller's ad source and turns the outcome into the controller's
 * load state. createNativeAds casts the load result to success or failure. Success goes to
 * resolveLoadState, and failure emits Failed from a launched coroutine. Once the controller's
 * active flag is false, both cases are only logged. emitLoadedState emits Loaded directly.
 */
package app.nativead2

import android.content.Context
import androidx.lifecycle.y0_2
import ads.request.AdLoadRequest
import ads.result.AdLoadFailure
import app.ads.AdLoadState
import ads.result.AdLoadResult as AdLoadSuccess
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

public suspend fun emitLoadedState(possessor: NativeAdController) {
    possessor.loadState.emit(AdLoadState.Loaded)
}

public suspend fun createNativeAds(possessor: NativeAdController) {
    // Holds true until cancel() has been called on the controller
    val inProgress: AtomicBoolean = possessor.isActiveState
    val adLoadRequest: AdLoadRequest = possessor.adSource
    val context: Context = possessor.context
    val loaderResult: AdScope? = adLoadRequest.load(context)
    val safeResult: AdLoadSuccess? = loaderResult as? AdLoadSuccess
    val failure: AdLoadFailure? = loaderResult as? AdLoadFailure
    if (safeResult != null) {
        if (inProgress.get()) {
            possessor.resolveLoadState(safeResult)
            possessor.log("onNativeAdLoaded")
        } else {
            possessor.log("onNativeAdLoaded".plus(" not execute because has called cancel()"))
        }
    } else if (failure != null) {
        if (inProgress.get()) {
            y0_2.h(possessor.lifecycleOwner).launch {
                possessor.loadState.emit(AdLoadState.Failed)
            }
            possessor.log("onAdFailedToLoad")
        } else {
            possessor.log("onAdFailedToLoad".plus(" not execute because has called cancel()"))
        }
    } else {
        // A null result, or any other type, matches neither cast and ends here with an exception,
        // which skips the final log.
        throw NoWhenBranchMatchedException()
    }
    possessor.log("createNativeAds")
}
